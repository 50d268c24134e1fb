/*
 * Runs the mod's handlers outside the game. post plays the part of Forge's event bus by
 * reflection. main builds a server level, a player, shears and an enderman that targets the player
 * while standing on the ground. It sends one interaction and forty server ticks of both phases,
 * then prints what the stub objects hold.
 */
package com.example.endermod;

import java.lang.reflect.Method;
import java.util.stream.Collectors;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Does the game's and Forge's part: loads the mod, shears an enderman, runs 40 ticks. */
public class Example {
    /** Posts the event as Forge's bus does, to the mod's @SubscribeEvent methods that take it. */
    public static void post(Object event) throws Exception {
        // getClasses returns only public member classes, so a subscriber class must be public and
        // nested in EnderMod. Its handlers must be public and static, because getMethods lists
        // public methods only and invoke passes no instance.
        for (Class<?> c : EnderMod.class.getClasses()) {
            if (!c.isAnnotationPresent(Mod.EventBusSubscriber.class)) continue;
            for (Method m : c.getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(null, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        new EnderMod();
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        ItemStack shears = new ItemStack(Items.f_42574_, 1);
        EnderMan enderman = new EnderMan(level, 10, 64, -5);
        enderman.m_6710_(player);
        enderman.onGround = true;

        post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, shears, enderman));
        for (int tick = 0; tick < 40; tick++) {
            post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }

        // This casts the level's first entity, so that entity must be the dropped item.
        ItemStack drop = ((ItemEntity) level.entities.get(0)).stack;
        System.out.println("dropped: " + drop.count + " " + drop.m_41720_().name() + " \"" + drop.name.text() + "\"; shears damage: " + shears.damage);
        System.out.println("goals left: " + enderman.f_21345_.goals + enderman.f_21346_.goals + "; target: " + enderman.target);
        System.out.println("after 40 ticks: health " + enderman.health + ", upward motion " + enderman.m_20184_().f_82480_);
        // Groups equal record lines and counts each one, so repeated sounds and particles show as
        // totals.
        System.out.println("level record: " + level.record.stream().collect(Collectors.groupingBy(s -> s, Collectors.counting())));
    }
}

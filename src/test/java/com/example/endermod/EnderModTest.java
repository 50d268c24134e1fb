/*
 * Checks the mod through Example.post and the stub world. JUnit gives each test a fresh server
 * level, unused shears and a 40-health enderman at (1, 2, 3). Results are read from entity fields
 * and from the level's record of particles, sounds, breaks and teleports. Each interaction comes
 * from a new player in the target's level, using the hand that the hand field names.
 */
package com.example.endermod;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class EnderModTest {
    private final ServerLevel level = new ServerLevel();
    private final ItemStack shears = new ItemStack(Items.f_42574_, 1);
    private final EnderMan enderman = new EnderMan(level, 1, 2, 3);
    /**
     * Left non-final so that a test can switch the hand that later cuts use.
     */
    private InteractionHand hand = InteractionHand.MAIN_HAND;

    private void shear(ItemStack stack, Entity target) throws Exception {
        Example.post(new PlayerInteractEvent.EntityInteract(new Player(target.m_9236_()), hand, stack, target));
    }

    private void ticks(TickEvent.Phase phase, int count) throws Exception {
        for (int i = 0; i < count; i++) Example.post(new TickEvent.ServerTickEvent(phase));
    }

    @Test
    public void shearingDropsTheBallsAndStripsTheEnderman() throws Exception {
        shear(shears, enderman);
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        assertEquals(List.of(Items.f_42584_, 2, "Enderman Balls"), List.of(drop.stack.m_41720_(), drop.stack.count, drop.stack.name.text()));
        // The drop sits one block above the enderman: y 2 becomes 3, while x and z stay the same.
        assertEquals(List.of(1.0, 3.0, 3.0), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
        assertEquals(1, shears.damage);
        assertTrue(enderman.f_21345_.goals.isEmpty() && enderman.f_21346_.goals.isEmpty());
        assertEquals(List.of("particles smoke 20", "particles end_rod 10", "sound entity.ender_dragon.hurt"), level.record);
    }

    @Test
    public void shearingRefusesClientsOtherTargetsOtherItemsAndASecondCut() throws Exception {
        Level client = new Level(true);
        shear(shears, new EnderMan(client, 0, 0, 0));
        shear(shears, new Player(level));
        shear(new ItemStack(Items.f_42584_, 1), enderman);
        shear(shears, enderman);
        shear(shears, enderman);
        // Only the fourth call cuts. The client level, the player target, the wrong item and the
        // repeat cut each leave no drop and no wear on the shears.
        assertEquals(List.of(0, 1, 1), List.of(client.entities.size(), level.entities.size(), shears.damage));

        // The shears have 238 uses, so one more cut takes damage to 238 and breaks them in the off
        // hand.
        shears.damage = 237;
        hand = InteractionHand.OFF_HAND;
        shear(shears, new EnderMan(level, 0, 0, 0));
        assertTrue(level.record.contains("break OFF_HAND"));
    }

    @Test
    public void bleedingHurtsEveryTwentyTicksScreamsEveryTenHopsAndEndsAtDeath() throws Exception {
        enderman.m_6710_(new Player(level));
        enderman.onGround = true;
        shear(shears, enderman);
        level.record.clear();
        // Bleeding counts end-phase ticks only, so forty start ticks record nothing.
        ticks(TickEvent.Phase.START, 40);
        assertEquals(List.of(), level.record);

        ticks(TickEvent.Phase.END, 1);
        double hop = enderman.m_20184_().f_82480_;
        assertTrue(hop >= 0.5);
        enderman.onGround = false;
        ticks(TickEvent.Phase.END, 39);
        // While airborne it gets no new hop, and with no physics the first hop's motion stays as
        // it was.
        assertEquals(hop, enderman.m_20184_().f_82480_, 0);
        // Forty end ticks cost one health per twenty ticks, taking 40 to 38, and four screams
        // means one scream every ten ticks.
        assertEquals(38, enderman.health, 0);
        assertEquals(4, Collections.frequency(level.record, "sound entity.enderman.scream"));
        assertTrue(enderman.m_21573_().stopped);
        assertNull(enderman.target);
        // The stub enderman teleports only when the damage source is not living, so each bleed hit
        // names a living attacker.
        assertFalse(level.record.contains("teleport"));
        enderman.m_6021_(9, 9, 9);
        ticks(TickEvent.Phase.END, 1);
        // An end tick pulls the enderman back from x 9 to x 1.
        assertEquals(1, enderman.m_20185_(), 0);

        // 38 damage leaves 0 health. Its non-living source logs a teleport, which is cleared
        // before checking that bleeding has stopped.
        enderman.m_6469_("generic", 38);
        level.record.clear();
        ticks(TickEvent.Phase.END, 20);
        assertEquals(List.of(), level.record);
    }

    @Test
    public void aShearedEndermanLoadedAgainIsStrippedAndBleeds() throws Exception {
        enderman.getPersistentData().m_128379_("BallsCut", true);
        Example.post(new EntityJoinLevelEvent(enderman));
        ticks(TickEvent.Phase.END, 20);
        assertTrue(enderman.f_21345_.goals.isEmpty() && enderman.f_21346_.goals.isEmpty());
        // Only the saved flag and the join event set this enderman up, and 20 end ticks take its
        // health from 40 to 39.
        assertEquals(39, enderman.health, 0);
    }
}

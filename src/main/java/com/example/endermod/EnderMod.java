package com.example.endermod;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Right-click an enderman with shears to drop 2 "Enderman Balls" at its position,
 * strip its AI goals, make it bleed, and pin it in place so it cannot teleport.
 */
@Mod(EnderMod.MODID)
public class EnderMod {
    public static final String MODID = "endermod";

    /**
     * Only static methods are registered this way, so the handler state lives in static fields.
     */
    @Mod.EventBusSubscriber(modid = MODID)
    public static class EndermanShearHandler {
        // Map to store tick counter for bleeding enderman
        private static final WeakHashMap<EnderMan, Integer> BLEED_TIMER = new WeakHashMap<>();

        /**
         * Interaction event: triggered server-side (and client-side) when a player interacts with an entity.
         * We only act on server side.
         */
        @SubscribeEvent
        public static void onShearEnderman(PlayerInteractEvent.EntityInteract event) {
            Level level = event.getLevel();
            if (level.m_5776_()) return; // server-side only

            // ensure the clicked target is an EnderMan
            if (!(event.getTarget() instanceof EnderMan enderman)) return;
            // Flags stored here stay on the entity across saves, unlike the BLEED_TIMER entries.
            CompoundTag data = enderman.getPersistentData();

            // only allow when balls not already cut
            if (data.m_128471_("BallsCut")) return;

            // only allow shears to remove the balls (require shears)
            if (event.getItemStack().m_41720_() == Items.f_42574_) {
                // create the "Enderman Balls" item as a stack of 2 with a custom name
                ItemStack balls = new ItemStack(Items.f_42584_, 2);
                balls.m_41714_(Component.m_237113_("Enderman Balls"));

                // spawn the item in-world at the enderman
                ItemEntity drop = new ItemEntity(level, enderman.m_20185_(), enderman.m_20186_() + 1.0, enderman.m_20189_(), balls);
                // The drop is added only on the server, because client calls already returned
                // above.
                level.m_7967_(drop);

                // consume durability on the shears
                event.getItemStack().m_41622_(1, event.getEntity(), (p) -> p.m_21190_(event.getHand()));

                // mark persistent flag so we won't repeat
                data.m_128379_("BallsCut", true);

                // remove all of the enderman's goals and target goals
                enderman.f_21345_.m_262460_(g -> true);
                // The goals are cleared once, and nothing in this class adds them back.
                enderman.f_21346_.m_262460_(g -> true);

                // set persistent flag so the tick handler keeps it from teleporting while it bleeds
                data.m_128379_("NoTeleport", true);
                data.m_128347_("PinX", enderman.m_20185_());
                data.m_128347_("PinY", enderman.m_20186_());
                data.m_128347_("PinZ", enderman.m_20189_());

                // start bleeding timer
                BLEED_TIMER.put(enderman, 0);

                // spawn visible feedback particles (server-level)
                if (level instanceof ServerLevel sl) {
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123762_,
                            enderman.m_20185_(), enderman.m_20186_() + 1.0, enderman.m_20189_(), 20, 0.3, 0.5, 0.3, 0.05);
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123810_,
                            enderman.m_20185_(), enderman.m_20186_() + 1.0, enderman.m_20189_(), 10, 0.3, 0.5, 0.3, 0.1);
                }

                // play a short sound
                level.m_6263_(null, enderman.m_20185_(), enderman.m_20186_(), enderman.m_20189_(),
                        SoundEvents.f_11895_, SoundSource.PLAYERS, 1.0F, 1.5F);
            }
        }

        // A sheared enderman loaded again: strip its goals and track it again.
        @SubscribeEvent
        public static void onEndermanJoin(EntityJoinLevelEvent event) {
            if (event.getEntity() instanceof EnderMan enderman && enderman.getPersistentData().m_128471_("BallsCut")) {
                enderman.f_21345_.m_262460_(g -> true);
                enderman.f_21346_.m_262460_(g -> true);
                BLEED_TIMER.put(enderman, 0);
            }
        }

        /**
         * Server tick: manage bleeding ticks for all tracked enderman (phase END).
         */
        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            // Server ticks fire in both START and END phases. Handling only END makes the timer
            // advance once per tick.
            if (event.phase != TickEvent.Phase.END) return;

            // An explicit iterator is needed so that dead entries can be removed with it.remove()
            // during the loop. The WeakHashMap also drops an entry once its enderman is no longer
            // referenced.
            Iterator<Map.Entry<EnderMan, Integer>> it = BLEED_TIMER.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<EnderMan, Integer> e = it.next();
                EnderMan enderman = e.getKey();
                // Values stay in the range 0..19 because of the reset below.
                int timer = e.getValue();

                // Untracking here ends the hopping, sounds and damage for this enderman.
                if (enderman == null || !enderman.m_6084_()) {
                    it.remove();
                    continue;
                }

                // small jitter motion while bleeding (to simulate hopping)
                Level level = enderman.m_9236_();
                // Each horizontal component is uniform in [-0.3, 0.3).
                double jumpX = (Math.random() - 0.5) * 0.6;
                double jumpZ = (Math.random() - 0.5) * 0.6;
                double jumpY = 0.0;
                if (enderman.m_20096_()) { // if on ground, small jump
                    // Upward velocity is uniform in [0.5, 1.0).
                    jumpY = 0.5 + Math.random() * 0.5;
                    enderman.m_20256_(new Vec3(jumpX, jumpY, jumpZ));
                    enderman.m_6862_(true);
                    enderman.m_21561_(true);
                } else {
                    // slight carried motion
                    enderman.m_20256_(new Vec3(enderman.m_20184_().f_82479_ + (Math.random() - 0.5) * 0.1,
                            enderman.m_20184_().f_82480_,
                            enderman.m_20184_().f_82481_ + (Math.random() - 0.5) * 0.1));
                }

                // play a sound every 10 ticks
                if (timer % 10 == 0) {
                    level.m_6263_(null, enderman.m_20185_(), enderman.m_20186_(), enderman.m_20189_(),
                            SoundEvents.f_11850_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }

                // spawn dripping particles
                if (level instanceof ServerLevel sl) {
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123799_,
                            enderman.m_20185_(), enderman.m_20186_() + 0.5, enderman.m_20189_(),
                            6, 0.15, -0.4, 0.15, 0.01);
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123809_,
                            enderman.m_20185_(), enderman.m_20186_() + 0.5, enderman.m_20189_(),
                            4, 0.12, -0.3, 0.12, 0.01);
                }

                // bleed damage roughly every second
                if (timer >= 19) {
                    // apply small bleed damage
                    enderman.m_6469_(enderman.m_269291_().m_269333_(enderman), 1.0F);
                    e.setValue(0);
                } else {
                    // Increment only while below 19, so the value cannot overflow.
                    e.setValue(timer + 1);
                }

                // while flagged, stop navigation, drop the target and pin the position
                if (enderman.getPersistentData().m_128471_("NoTeleport")) {
                    // This runs after the velocity set above, so the hop motion is applied before
                    // navigation is stopped.
                    enderman.m_21573_().m_26573_();
                    enderman.m_6710_(null);
                    CompoundTag pin = enderman.getPersistentData();
                    enderman.m_6021_(pin.m_128459_("PinX"), pin.m_128459_("PinY"), pin.m_128459_("PinZ"));
                }
            }
        }
    }
}

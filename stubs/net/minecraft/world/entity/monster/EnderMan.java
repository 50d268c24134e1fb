// Stand-in for the game's EnderMan, with the Mob members the mod calls.
package net.minecraft.world.entity.monster;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EnderMan extends LivingEntity {
    /**
     * Goals are bare names here, so removal filters test strings rather than the game's Goal
     * objects.
     */
    public final GoalSelector f_21345_ = new GoalSelector("float", "wander");
    public final GoalSelector f_21346_ = new GoalSelector("hurt_by");
    private final PathNavigation navigation = new PathNavigation();
    public LivingEntity target;

    public EnderMan(Level level, double x, double y, double z) { super(level, x, y, z, 40); }
    public PathNavigation m_21573_() { return navigation; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    /**
     * Empty here, whereas the game's mob stores the aggressive flag.
     */
    public void m_21561_(boolean aggressive) {}
    // Hurt with no living attacker, it teleports away.
    @Override public boolean m_6469_(Object source, float amount) { if (!(source instanceof LivingEntity)) m_9236_().record.add("teleport"); return super.m_6469_(source, amount); }

    public static class GoalSelector {
        public final List<String> goals;

        GoalSelector(String... goals) { this.goals = new ArrayList<>(List.of(goals)); }
        /**
         * Only removes matching goals; the game's removeAllGoals also stops any matching goals
         * that are running.
         */
        public void m_262460_(Predicate<String> filter) { goals.removeIf(filter); }
    }

    public static class PathNavigation {
        public boolean stopped;

        /**
         * Only sets a flag here, whereas the game's navigation drops its current path.
         */
        public void m_26573_() { stopped = true; }
    }
}

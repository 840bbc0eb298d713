/*
 * Holds the four custom goals that OrelingEntity registers, which tie into its animations through
 * the entity's synced behavior state. Panic and Shy set FLEEING when they start and IDLE when they
 * stop. Rest and Gnaw start only at random from IDLE on the ground, set SLEEPING or EATING for a
 * random number of ticks, and end as soon as that state is changed elsewhere. Gnaw scatters chips
 * and plays sound on the server while it runs. When it ran to completion, its stop may turn stone
 * or deepslate underfoot into the cobbled form.
 */
package com.sollelia.oreling.entity;

import com.sollelia.oreling.init.ModSounds;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.EventHooks;

/** The oreling's small goal set. */
final class OrelingGoals {

    private OrelingGoals() {}

    /** Flees after taking damage. */
    static final class Panic extends PanicGoal {

        private final OrelingEntity oreling;

        Panic(OrelingEntity oreling, double speed) {
            super(oreling, speed);
            this.oreling = oreling;
        }

        @Override
        public void start() {
            super.start();
            oreling.setState(OrelingEntity.STATE_FLEEING);
        }

        @Override
        public void stop() {
            super.stop();
            // Always writes IDLE, whatever state was set while panicking.
            oreling.setState(OrelingEntity.STATE_IDLE);
        }
    }

    /** Avoids players, except those holding bait. */
    static final class Shy extends AvoidEntityGoal<Player> {

        /**
         * A crouching player is noticed only within 3 blocks; a standing one is noticed at the
         * full avoid distance.
         */
        private static final double SNEAK_DISTANCE = 3.0;

        private final OrelingEntity oreling;

        Shy(OrelingEntity oreling, float distance, double walkSpeed, double sprintSpeed) {
            // The distance argument (7 from registerGoals) is the avoid radius. Creative and
            // spectator players are ignored, as is anyone holding bait in either hand, which lets
            // a baiting player approach so TemptGoal can take over.
            super(oreling, Player.class, distance, walkSpeed, sprintSpeed,
                    entity -> EntitySelector.NO_CREATIVE_OR_SPECTATOR.test(entity)
                            && !oreling.isBaitHeld(entity)
                            // A sneaking player is only noticed up close; a standing one gives itself away.
                            && (!entity.isCrouching() || entity.distanceTo(oreling) < SNEAK_DISTANCE));
            this.oreling = oreling;
        }

        @Override
        public void start() {
            super.start();
            oreling.setState(OrelingEntity.STATE_FLEEING);
        }

        @Override
        public void stop() {
            super.stop();
            oreling.setState(OrelingEntity.STATE_IDLE);
        }
    }

    /**
     * Occasionally an idle oreling with no player nearby sleeps for a while, eyes closed,
     * until disturbed.
     */
    static final class Rest extends Goal {

        private final OrelingEntity oreling;

        private int ticksLeft;

        Rest(OrelingEntity oreling) {
            this.oreling = oreling;
            // These flags keep strolling and looking at players from running alongside sleep.
            setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        private boolean playerNear(double distance) {
            return oreling.level().getNearestPlayer(oreling, distance) != null;
        }

        @Override
        public boolean canUse() {
            // Each check has about a 1-in-900 chance, and only when no player is within 10 blocks.
            return oreling.state() == OrelingEntity.STATE_IDLE
                    && oreling.onGround()
                    && oreling.getRandom().nextInt(900) == 0
                    && !playerNear(10.0);
        }

        @Override
        public boolean canContinueToUse() {
            // Sleep ends when time runs out, once a last attacker is recorded, when a player comes
            // within 4 blocks, or when anything else changes the state, such as hurt() setting
            // IDLE.
            return ticksLeft > 0
                    && oreling.getLastHurtByMob() == null
                    && !playerNear(4.0)
                    && oreling.state() == OrelingEntity.STATE_SLEEPING;
        }

        @Override
        public void start() {
            // Sleeps 400 to 1,199 ticks, roughly 20 to 60 seconds.
            ticksLeft = 400 + oreling.getRandom().nextInt(800);
            oreling.getNavigation().stop();
            oreling.setState(OrelingEntity.STATE_SLEEPING);
        }

        @Override
        public void tick() {
            ticksLeft--;
        }

        @Override
        public void stop() {
            // Only clears its own SLEEPING state, leaving a state that hurt() or another goal has
            // already set.
            if (oreling.state() == OrelingEntity.STATE_SLEEPING) {
                oreling.setState(OrelingEntity.STATE_IDLE);
            }
        }
    }

    /**
     * An idle oreling sometimes gnaws on the block it stands on, scattering chips. When it
     * finishes, stone may turn to cobblestone and deepslate to cobbled deepslate; the bite
     * is chance-based and grief-checked.
     */
    static final class Gnaw extends Goal {

        /**
         * Chance that a completed gnaw changes the block: one in four.
         */
        private static final float GNAWED_CHANCE = 0.25f;

        private final OrelingEntity oreling;

        private int ticksLeft;

        Gnaw(OrelingEntity oreling) {
            this.oreling = oreling;
            setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            if (oreling.state() != OrelingEntity.STATE_IDLE || !oreling.onGround()) {
                return false;
            }
            // Each check has about a 1-in-320 chance, and the block underfoot must also be
            // gnawable.
            if (oreling.getRandom().nextInt(320) != 0) {
                return false;
            }
            return OrelingEntity.isGnawable(oreling.level().getBlockState(oreling.blockPosition().below()));
        }

        @Override
        public boolean canContinueToUse() {
            // Ends when time runs out or EATING is replaced, for example by hurt() setting IDLE.
            return ticksLeft > 0 && oreling.state() == OrelingEntity.STATE_EATING;
        }

        @Override
        public void start() {
            // Gnaws 60 to 119 ticks.
            ticksLeft = 60 + oreling.getRandom().nextInt(60);
            oreling.getNavigation().stop();
            oreling.setState(OrelingEntity.STATE_EATING);
        }

        @Override
        public void tick() {
            ticksLeft--;
            // Acts on every 10th remaining tick, server only. A gnaw starting at 75 emits at 70,
            // 60, and so on down to 0.
            if (ticksLeft % 10 != 0 || !(oreling.level() instanceof ServerLevel level)) {
                return;
            }
            // Chip particles off the block underfoot.
            BlockPos below = oreling.blockPosition().below();
            BlockState state = level.getBlockState(below);
            // Four particles of the block underfoot, spread slightly just above the creature's
            // feet.
            level.sendParticles(
                    new BlockParticleOption(ParticleTypes.BLOCK, state),
                    oreling.getX(), oreling.getY() + 0.1, oreling.getZ(),
                    4, 0.15, 0.05, 0.15, 0.05);
            // Pitch varies from 0.8 to 1.2.
            level.playSound(null, oreling.blockPosition(), ModSounds.ORELING_GNAW.value(),
                    SoundSource.NEUTRAL, 0.35f, 0.8f + oreling.getRandom().nextFloat() * 0.4f);
        }

        @Override
        public void stop() {
            if (oreling.state() == OrelingEntity.STATE_EATING) {
                oreling.setState(OrelingEntity.STATE_IDLE);
            }
            // Only a gnaw that counted down to zero can bite; one interrupted early leaves the
            // block untouched, though the state reset above runs either way.
            if (ticksLeft > 0 || !(oreling.level() instanceof ServerLevel level)) {
                return;
            }
            // Also requires NeoForge's griefing check for this mob to pass.
            if (oreling.getRandom().nextFloat() < GNAWED_CHANCE && EventHooks.canEntityGrief(level, oreling)) {
                // The bite lands underfoot.
                BlockPos below = oreling.blockPosition().below();
                // Re-reads the block underfoot at this moment; only stone and deepslate change.
                Block gnawed = gnawedForm(level.getBlockState(below));
                if (gnawed != null) {
                    level.setBlockAndUpdate(below, gnawed.defaultBlockState());
                }
            }
        }

        /**
         * Null means the block has no gnawed form and is left as is.
         */
        private static Block gnawedForm(BlockState state) {
            if (state.is(Blocks.STONE)) {
                return Blocks.COBBLESTONE;
            }
            if (state.is(Blocks.DEEPSLATE)) {
                return Blocks.COBBLED_DEEPSLATE;
            }
            return null;
        }
    }
}

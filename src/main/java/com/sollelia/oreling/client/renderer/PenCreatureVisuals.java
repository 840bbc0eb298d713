package com.sollelia.oreling.client.renderer;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.client.OrelingClientConfig;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.sim.CreatureRecord;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * The creatures placed around the floor of the quarry pen.
 *
 * <p>The creatures here are real {@link OrelingEntity} instances, dressed with their
 * {@link CreatureRecord}, so the entity renderer and the deposit layer do all the drawing they
 * already do. They are never added to the world: they live in this map, and {@link #tick()} is
 * what keeps them moving.
 */
public final class PenCreatureVisuals {

    /** Model scale of a creature inside the pen. */
    private static final float SCALE = 0.45F;
    /**
     * Height of the pen floor in block units, 4.5 sixteenths.
     */
    private static final float FLOOR = 0.28125F;
    /** Position (x, z) within the pen and facing yaw for each shown creature. */
    private static final float[][] SPOTS = {
            {0.34F, 0.38F, 035F}, {0.67F, 0.45F, 200F}, {0.47F, 0.70F, 120F}, {0.30F, 0.70F, 300F},
            {0.70F, 0.72F, 250F}, {0.52F, 0.30F, 080F}, {0.25F, 0.30F, 160F}, {0.75F, 0.25F, 010F},
    };
    /** Ticks a pen's display survives without being rendered before it is forgotten. */
    private static final int FORGET_AFTER = 40;

    /**
     * Keyed by pen position. Entries go when tick finds a pen unrendered for more than
     * FORGET_AFTER ticks, or all at once in clear.
     */
    private static final Map<BlockPos, Display> DISPLAYS = new HashMap<>();

    private static final class Display {
        final List<OrelingEntity> entities = new ArrayList<>();
        final List<CreatureRecord> records = new ArrayList<>();
        Level level;
        int unseenTicks;
    }

    private PenCreatureVisuals() {}

    public static void render(QuarryPenBlockEntity pen, float partialTick, PoseStack pose,
                              MultiBufferSource buffers, int light) {
        Level level = pen.getLevel();
        if (level == null) {
            return;
        }
        // The config caps how many creatures are shown; the first records in the pen are the ones
        // shown.
        int count = Math.min(OrelingClientConfig.VISUAL_CREATURES.get(), pen.creatures().size());
        // An immutable copy, so a mutable position cannot shift the key after insertion.
        Display display = DISPLAYS.computeIfAbsent(pen.getBlockPos().immutable(), p -> new Display());
        display.unseenTicks = 0;
        update(display, level, pen.creatures().subList(0, count));

        EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
        for (int i = 0; i < display.entities.size(); i++) {
            OrelingEntity entity = display.entities.get(i);
            // Past eight creatures, spots repeat: the ninth stands on the first spot.
            float[] spot = SPOTS[i % SPOTS.length];
            pose.pushPose();
            pose.translate(spot[0], FLOOR, spot[1]);
            pose.scale(SCALE, SCALE, SCALE);
            EntityRenderer<? super OrelingEntity> renderer = dispatcher.getRenderer(entity);
            renderer.render(entity, entity.getYRot(), partialTick, pose, buffers, light);
            pose.popPose();
        }
    }

    private static void update(Display display, Level level, List<CreatureRecord> shown) {
        // A level change rebuilds everything, so no entity outlives the level it was created in.
        if (display.level != level) {
            display.entities.clear();
            display.records.clear();
            display.level = level;
        }
        // Extra creatures are trimmed from the end; entities and records always keep the same
        // length.
        while (display.entities.size() > shown.size()) {
            display.entities.removeLast();
            display.records.removeLast();
        }
        for (int i = 0; i < shown.size(); i++) {
            CreatureRecord record = shown.get(i);
            boolean exists = i < display.records.size();
            // The same record object means nothing changed.
            if (exists && display.records.get(i) == record) {
                continue;
            }
            // A species change needs a new entity, since the species decides the entity type.
            if (exists && display.records.get(i).id().equals(record.id())
                    && display.records.get(i).speciesId().equals(record.speciesId())) {
                // The same creature with updated data: refresh rather than rebuild.
                display.entities.get(i).setCreatureRecord(record);
                display.records.set(i, record);
                continue;
            }
            OrelingEntity entity = create(level, record, i);
            if (entity == null) {
                // Stops at the first record that cannot become an entity; later slots keep what
                // they held.
                return;
            }
            if (exists) {
                display.entities.set(i, entity);
                display.records.set(i, record);
            } else {
                display.entities.add(entity);
                display.records.add(record);
            }
        }
    }

    private static OrelingEntity create(Level level, CreatureRecord record, int index) {
        OrelingEntity oreling = createDisplay(level, record, SPOTS[index % SPOTS.length][2]);
        if (oreling != null) {
            // A little life from the off, so the pen is not a row of statues while the
            // tick-driven wandering spins up.
            oreling.setState(OrelingEntity.STATE_EATING);
        }
        return oreling;
    }

    /**
     * A display-only oreling: a real entity so the entity renderer and the deposit layer can
     * draw it, but never added to a world.
     *
     * @return null if the species is unknown or its entity type does not create an oreling
     */
    public static OrelingEntity createDisplay(Level level, CreatureRecord record, float yaw) {
        SpeciesDef species = OrelingData.client().species(record.speciesId());
        if (species == null) {
            return null;
        }
        Entity entity = BuiltInRegistries.ENTITY_TYPE.get(species.entityType()).create(level);
        if (entity instanceof OrelingEntity oreling) {
            oreling.setCreatureRecord(record);
            oreling.setYRot(yaw);
            // Body, previous body and head rotation are all set, so the first frame does not swing
            // from zero.
            oreling.yBodyRot = yaw;
            oreling.yBodyRotO = yaw;
            oreling.yHeadRot = yaw;
            return oreling;
        }
        return null;
    }

    /** Drops displays that have not been drawn recently and animates the rest: random state
     *  changes, occasional excreting, and small turns while idle. */
    public static void tick() {
        RandomSource random = RandomSource.create();
        var it = DISPLAYS.values().iterator();
        while (it.hasNext()) {
            Display display = it.next();
            // render resets this counter, so it only grows for pens not drawn. Removal goes
            // through the iterator so the loop can continue.
            if (++display.unseenTicks > FORGET_AFTER) {
                it.remove();
                continue;
            }
            for (OrelingEntity entity : display.entities) {
                // These entities are never ticked by a world, so their tick count is advanced here
                // to keep tick-driven motion going.
                entity.tickCount++;
                // About once in 200 ticks the state changes: 60% eating, 30% idle and 10%
                // sleeping.
                if (random.nextInt(200) == 0) {
                    int roll = random.nextInt(10);
                    entity.setState(roll < 6 ? OrelingEntity.STATE_EATING
                            : roll < 9 ? OrelingEntity.STATE_IDLE : OrelingEntity.STATE_SLEEPING);
                }
                if (random.nextInt(600) == 0) {
                    entity.triggerAnim("main", "excrete");
                }
                // While idle, a 1 in 40 chance each tick of a turn of up to 30 degrees either way.
                if (entity.state() == OrelingEntity.STATE_IDLE && random.nextInt(40) == 0) {
                    float yaw = entity.yBodyRot + (random.nextFloat() - 0.5F) * 60F;
                    entity.yBodyRotO = entity.yBodyRot;
                    entity.yBodyRot = yaw;
                    entity.setYRot(yaw);
                } else {
                    // The previous rotation catches up each tick, so a turn is interpolated over
                    // one frame and then settles.
                    entity.yBodyRotO = entity.yBodyRot;
                }
            }
        }
    }

    /** Forgets every pen's display. */
    public static void clear() {
        DISPLAYS.clear();
    }

}

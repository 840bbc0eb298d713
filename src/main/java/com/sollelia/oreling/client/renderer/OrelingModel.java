package com.sollelia.oreling.client.renderer;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.entity.OrelingEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Resolves each species' own model and texture by entity-type name, so a newly-declared
 * species needs no Java - only its geo and texture. All species share one animations file.
 */
public class OrelingModel extends GeoModel<OrelingEntity> {

    private static final ResourceLocation ANIMATIONS =
            Oreling.id("animations/entity/oreling.animation.json");

    /**
     * Only the registry path is used. Assets are always looked up under the mod's namespace, e.g.
     * a type path "x" loads "geo/entity/x.geo.json".
     */
    private static String typeName(OrelingEntity entity) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).getPath();
    }

    @Override
    public ResourceLocation getModelResource(OrelingEntity entity) {
        return Oreling.id("geo/entity/" + typeName(entity) + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OrelingEntity entity) {
        return Oreling.id("textures/entity/" + typeName(entity) + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(OrelingEntity entity) {
        // One file for every species, so animation names must be shared across all their models.
        return ANIMATIONS;
    }
}

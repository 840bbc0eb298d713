package com.sollelia.oreling.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;

/**
 * A line of the chart: an element's identity and presentation.
 *
 * <p>For designating an element a translation wins, then a set {@code name}; without either the last path segment
 * is used prettified.
 */
public record ElementDef(
    int color,
    boolean emissive,
    DepositStyle depositStyle,
    Optional<String> name,
    /** Tier 1 up to 64. Omit for a tier-1 element. */
    int tier,
    /** Breeding item for this element; empty = none. */
    Optional<ItemMatcher> breedingItem
) {

  /**
   * Serialized as the lower-cased constant name, such as "vein", so renaming a constant changes
   * the JSON form.
   */
  public enum DepositStyle implements StringRepresentable {
    VEIN,
    LUMP,
    CRYSTAL;

    public static final Codec<DepositStyle> CODEC = StringRepresentable.fromEnum(DepositStyle::values);

    @Override
    public String getSerializedName() {
      return name().toLowerCase(Locale.ROOT);
    }
  }

  /** Same encoding {@link TextColor} uses: the RGB value, as one int. */
  public static final Codec<Integer> RGB = TextColor.CODEC.xmap(TextColor::getValue, TextColor::fromRgb);

  /**
   * Only color is required. The other fields default to not emissive, VEIN style, no name, tier 1
   * and no breeding item.
   */
  public static final Codec<ElementDef> CODEC = RecordCodecBuilder.create(
      instance -> instance.group(
          RGB.fieldOf("color").forGetter(ElementDef::color),
          Codec.BOOL.optionalFieldOf("emissive", false).forGetter(ElementDef::emissive),
          DepositStyle.CODEC.optionalFieldOf("deposit_style", DepositStyle.VEIN)
              .forGetter(ElementDef::depositStyle),
          Codec.STRING.optionalFieldOf("name").forGetter(ElementDef::name),
          Codec.intRange(1, 64).optionalFieldOf("tier", 1).forGetter(ElementDef::tier),
          ItemMatcher.CODEC.optionalFieldOf("breeding_item")
              .forGetter(ElementDef::breedingItem)
      ).apply(instance, ElementDef::new)
  );

  /**
   * For example, oreling:metals/iron gives "element.oreling.metals.iron".
   */
  public static String translationKey(ResourceLocation id) {
    return "element." + id.getNamespace() + "." + id.getPath().replace('/', '.');
  }

  public Component displayName(ResourceLocation id) {
    return displayName(id, this);
  }

  /**
   * def may be null. Then, as with a def that has no name, the prettified path is the fallback.
   */
  public static Component displayName(ResourceLocation id,
      ElementDef def) {
    // A language file takes it over; the JSON name is the fallback for a pack that ships only the data.
    String fallback = (def != null && def.name().isPresent()) ? def.name().get() : prettify(id.getPath());
    return Component.translatableWithFallback(translationKey(id), fallback);
  }

  static String prettify(String path) {
    // Last segment only, underscores as spaces, first letter upper-cased.
    String last = path.substring(path.lastIndexOf('/') + 1).replace('_', ' ');
    // For example, metals/raw_iron gives "Raw iron". A path ending in '/' leaves an empty segment,
    // which comes back unchanged instead of failing on charAt.
    return last.isEmpty() ? last : Character.toUpperCase(last.charAt(0)) + last.substring(1);
  }
}

/*
 * Hooks Oreling into JEI. It registers three recipe types and their categories, a subtype
 * interpreter that tells concretions apart by element, and recipe lists built from the client's
 * OrelingData. It also adds info pages, catalysts, and an extra-area handler for the quarry pen
 * screen. Diet pages come from scanning registered items for accepted blocks that have element
 * contents, then adding elements reachable only as bred strains. Grinding pages come from element
 * outputs, and cross pages from breeding recipes. The runtime reference lives between
 * onRuntimeAvailable and onRuntimeUnavailable, and showDietRecipes only acts while it is set.
 */
package com.sollelia.oreling.compat.jei;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.client.gui.QuarryPenScreen;
import com.sollelia.oreling.data.ElementOutput;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.sim.Balance;
import com.sollelia.oreling.sim.BreedingRecipe;
import com.sollelia.oreling.sim.SimConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

/**
 * Oreling's recipes, as JEI sees them. Diets are computed from the loaded data,
 * not hand-written.
 */
@JeiPlugin
public class OrelingJeiPlugin implements IModPlugin {
    /**
     * The three type ids share the "oreling" namespace, and each category returns its matching
     * constant from getRecipeType.
     */
    public static final RecipeType<DietRecipe> DIET =
            RecipeType.create("oreling", "diet", DietRecipe.class);
    public static final RecipeType<GrindingRecipe> GRINDING =
            RecipeType.create("oreling", "grinding", GrindingRecipe.class);
    public static final RecipeType<CrossRecipe> CROSS =
            RecipeType.create("oreling", "cross", CrossRecipe.class);

    /**
     * Static so that showDietRecipes can reach it without an instance. It is null until JEI
     * reports its runtime and after it withdraws it.
     */
    @Nullable
    private static IJeiRuntime runtime;

    /**
     * The egg may be an empty stack. foods is the full accepted list, while the category shows at
     * most eight slots. outputs is sorted with feed-reachable elements first.
     */
    public record DietRecipe(ResourceLocation species, SpeciesDef def, ItemStack egg,
                             List<ItemStack> foods, List<Output> outputs) {}

    /**
     * affinity is 0.0 for a strain-only element that has no affinity entry. strainRate is the tier
     * rate times the balance's strain purity.
     */
    public record Output(ItemStack concretion, double affinity, boolean strainOnly,
                         int tier, double strainRate) {}

    public record GrindingRecipe(ItemStack concretion, ItemStack result) {}

    /** A breeding pair: two parents, the meal between them, the child. */
    public record CrossRecipe(BreedingRecipe recipe,
                              ItemStack firstEgg, ItemStack firstStrain,
                              ItemStack secondEgg, ItemStack secondStrain,
                              ItemStack childEgg, ItemStack childStrain,
                              ItemStack meal) {}

    @Override
    public ResourceLocation getPluginUid() {
        return Oreling.id("jei");
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // Concretions differ only by element; without this JEI would show them as one item.
        registration.registerSubtypeInterpreter(ModItems.CONCRETION.get(),
                new ISubtypeInterpreter<>() {
                    @Override
                    public Object getSubtypeData(ItemStack stack, UidContext context) {
                        // Concretions with different elements return different subtype data, so
                        // JEI lists each element as its own entry.
                        return ConcretionItem.elementOf(stack);
                    }

                    @Override
                    public String getLegacyStringSubtypeInfo(ItemStack stack,
                                                             UidContext context) {
                        ResourceLocation e = ConcretionItem.elementOf(stack);
                        // A concretion with no element gets an empty legacy string.
                        return e == null ? "" : e.toString();
                    }
                });
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // A single GUI helper is shared by all three categories.
        IGuiHelper gui = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(new DietCategory(gui), new GrindingCategory(gui),
                new CrossCategory(gui));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The recipes shown are built from the client's data.
        OrelingData data = OrelingData.client();
        registration.addRecipes(DIET, dietRecipes(data));

        List<GrindingRecipe> grinding = new ArrayList<>();
        // One grinding recipe per element output whose createStack is non-empty. The input is
        // always a single concretion of that element.
        for (ElementOutput o : data.outputs().values()) {
            ItemStack stack = o.createStack();
            if (!stack.isEmpty()) {
                grinding.add(new GrindingRecipe(ConcretionItem.of(o.element(), 1), stack));
            }
        }
        registration.addRecipes(GRINDING, grinding);
        registration.addRecipes(CROSS, crossRecipes(data));

        // Info pages for the mod's items.
        registration.addIngredientInfo(ModItems.ORELING_BALL.get(),
                Component.translatable("jei.oreling.info.oreling_ball"));
        registration.addIngredientInfo(ModItems.QUARRY_PEN.get(),
                Component.translatable("jei.oreling.info.quarry_pen"));
        registration.addIngredientInfo(ModItems.MORTAR.get(),
                Component.translatable("jei.oreling.info.mortar"));
        // Each pen upgrade gets an info page keyed by its kind. Any kind other than SPEED, MISTING
        // or CREATIVE_NO_FOOD falls back to the "climate" key.
        for (var upgrade : ModItems.penUpgrades()) {
            String kind = switch (upgrade.get().kind()) {
                case SPEED -> "speed";
                case MISTING -> "misting";
                case CREATIVE_NO_FOOD -> "creative_no_food";
                default -> "climate";
            };
            registration.addIngredientInfo(upgrade.get(),
                    Component.translatable("jei.oreling.info." + kind));
        }
        registration.addIngredientInfo(ModItems.NURSERY.get(),
                Component.translatable("jei.oreling.info.nursery"));
        registration.addIngredientInfo(ModItems.UPGRADE_FRAME.get(),
                Component.translatable("jei.oreling.info.upgrade_frame"));
        registration.addIngredientInfo(ModItems.NATURALISTS_JOURNAL.get(),
                Component.translatable("jei.oreling.info.naturalists_journal"));
        registration.addIngredientInfo(ModItems.MINERS_LENS.get(),
                Component.translatable("jei.oreling.info.miners_lens"));
    }

    /** One cross per breeding recipe, with the meal its resulting strain costs. */
    static List<CrossRecipe> crossRecipes(OrelingData data) {
        List<CrossRecipe> recipes = new ArrayList<>();
        // The sim config comes from the client settings and feeds the meal count below.
        SimConfig cfg = data.simConfig(OrelingSettings.client());
        for (BreedingRecipe r : data.recipes()) {
            String resultStrain = r.result().strain();
            // A result with no strain gets an empty meal. Otherwise the meal is the strain's
            // breeding icon, sized by mealCount for that strain with an argument of 1.
            ItemStack mealItem = resultStrain.isEmpty() ? ItemStack.EMPTY
                    : data.breedingIcon(resultStrain, data.mealCount(cfg, resultStrain, 1));
            // Any of the egg and strain stacks may be empty, and CrossCategory omits only the
            // empty strain slots.
            recipes.add(new CrossRecipe(r,
                    egg(data, r.first().species()), strain(r.first().strain()),
                    egg(data, r.second().species()), strain(r.second().strain()),
                    egg(data, r.result().species()), strain(r.result().strain()),
                    mealItem));
        }
        return recipes;
    }

    private static ItemStack egg(OrelingData data, String species) {
        // Returns empty when the species id is unknown or when its entity type has no spawn egg.
        SpeciesDef def = data.species(species);
        SpawnEggItem e = def == null ? null
                : SpawnEggItem.byId(BuiltInRegistries.ENTITY_TYPE.get(def.entityType()));
        return e == null ? ItemStack.EMPTY : new ItemStack(e);
    }

    private static ItemStack strain(String element) {
        // An empty or unparseable element string gives an empty stack; otherwise it gives one
        // concretion of that element.
        ResourceLocation id = element.isEmpty() ? null : ResourceLocation.tryParse(element);
        return id == null ? ItemStack.EMPTY : ConcretionItem.of(id, 1);
    }

    static List<DietRecipe> dietRecipes(OrelingData data) {
        List<DietRecipe> recipes = new ArrayList<>();
        // Builds one diet recipe per species, in the order the species map yields them.
        data.species().forEach((id, def) -> {
            List<ItemStack> foods = new ArrayList<>();
            // Keyed by element in first-found order, which removes duplicates. A value of false
            // means the element can come from feed, and true means it comes only from breeding.
            Map<ResourceLocation, Boolean> reachableElements = new LinkedHashMap<>();

            // Scans every registered item. Items whose block is air, such as non-block items, are
            // skipped.
            for (Item item : BuiltInRegistries.ITEM) {
                Block block = Block.byItem(item);
                if (block == Blocks.AIR || !def.accepts(block)) {
                    continue;
                }
                Map<String, Double> contents = data.elementsOf(block);
                // An accepted block with no element contents is not listed as food.
                if (contents.isEmpty()) {
                    continue;
                }
                foods.add(new ItemStack(item));
                for (String rawElement : contents.keySet()) {
                    ResourceLocation element = ResourceLocation.tryParse(rawElement);
                    // Only elements this species has a positive affinity for count. Unparseable
                    // names are dropped, and an element seen twice stays false.
                    if (element != null && def.affinities().getOrDefault(element, 0.0) > 0) {
                        reachableElements.put(element, false);
                    }
                }
            }
            // Elements this species only yields as a bred strain are listed too,
            // marked strain-only.
            for (BreedingRecipe r : data.recipes()) {
                ResourceLocation strain = r.result().strain().isEmpty() ? null
                        : ResourceLocation.tryParse(r.result().strain());
                // The breeding recipe must produce this species, compared as an id string.
                // putIfAbsent keeps an element that feed can already reach marked false.
                if (strain != null && r.result().species().equals(id.toString())) {
                    reachableElements.putIfAbsent(strain, true);
                }
            }

            // Strain rates come from the client's balance figures.
            Balance balance = data.balance();
            List<Output> outputs = new ArrayList<>();
            reachableElements.forEach((element, strainOnly) -> {
                // For example, a tierRate of 12 and a strainPurity of 0.5 give a strain rate of
                // 6.0.
                int tier = data.tier(element.toString());
                outputs.add(new Output(ConcretionItem.of(element, 1),
                        def.affinities().getOrDefault(element, 0.0),
                        strainOnly, tier,
                        balance.tierRate(tier) * balance.strainPurity()));
            });
            // Boolean order puts false before true, then affinity runs high to low. Affinities 0.3
            // and 0.9 plus one strain-only element come out as 0.9, 0.3, strain-only. List.sort is
            // stable, so ties keep their discovery order.
            outputs.sort(Comparator.comparing(Output::strainOnly)
                    .thenComparing(Output::affinity, Comparator.reverseOrder()));

            SpawnEggItem egg = SpawnEggItem.byId(
                    BuiltInRegistries.ENTITY_TYPE.get(def.entityType()));
            recipes.add(new DietRecipe(id, def,
                    egg == null ? ItemStack.EMPTY : new ItemStack(egg), foods, outputs));
        });
        return recipes;
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        runtime = jeiRuntime;
    }

    @Override
    public void onRuntimeUnavailable() {
        runtime = null;
    }

    /** Opens the diet catalog in JEI, if JEI is running. */
    public static void showDietRecipes() {
        if (runtime != null) {
            // Opens JEI's recipe screen on the diet category only.
            runtime.getRecipesGui().showTypes(List.of(DIET));
        }
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        registration.addGuiContainerHandler(QuarryPenScreen.class,
                new IGuiContainerHandler<>() {
                    @Override
                    public List<Rect2i> getGuiExtraAreas(QuarryPenScreen screen) {
                        // Reports the upgrade tab's rectangle so JEI's overlay does not cover it.
                        return List.of(screen.upgradeTab());
                    }
                });
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Both the quarry pen and the oreling ball are listed as catalysts for diet pages.
        registration.addRecipeCatalysts(DIET, ModItems.QUARRY_PEN.get(),
                ModItems.ORELING_BALL.get());
        registration.addRecipeCatalysts(GRINDING, ModItems.MORTAR.get());
        registration.addRecipeCatalysts(CROSS, ModItems.NURSERY.get());
    }

    /** A slot shows the inputs at its positions, strided so every food appears. */
    static List<ItemStack> stacks(List<ItemStack> all, int slot, int slots) {
        List<ItemStack> out = new ArrayList<>();
        // Takes every slots-th entry starting at slot; slots must be positive. With 10 foods and 4
        // slots, slot 1 gets indices 1, 5 and 9. A slot index at or past the list size gets an
        // empty list.
        for (int i = slot; i < all.size(); i += slots) {
            out.add(all.get(i));
        }
        return out;
    }
}

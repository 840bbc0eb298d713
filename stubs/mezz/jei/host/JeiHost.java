// Stand-in for JEI's start-up, registries and recipes view on the client: finds the @JeiPlugin classes, calls them in JEI's order, keeps what they register and opens the view on categories.
package mezz.jei.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModLoader;

public final class JeiHost implements ISubtypeRegistration, IRecipeCategoryRegistration, IRecipeRegistration,
        IRecipeCatalystRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper, IJeiRuntime,
        IRecipesGui {
    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<Item, ISubtypeInterpreter<ItemStack>> subtypes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final Map<Item, List<Component>> info = new LinkedHashMap<>();
    private final Map<Class<?>, IGuiContainerHandler<?>> guiHandlers = new LinkedHashMap<>();
    private List<IRecipeCategory<?>> shown = List.of();
    private GuiGraphics tabs;

    private JeiHost() {
    }

    /**
     * Host: JEI starts (Minecraft calls this once the client has joined a world and its tags have arrived): each
     * plugin is made and called for subtypes, categories, recipes, catalysts and GUI handlers, then told the runtime
     * is available.
     */
    public static JeiHost start() {
        JeiHost jei = new JeiHost();
        for (Class<?> type : ModLoader.annotatedClasses(JeiPlugin.class)) {
            try {
                jei.plugins.add((IModPlugin) type.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct JEI plugin " + type.getName(), e);
            }
        }
        jei.plugins.forEach(p -> p.registerItemSubtypes(jei));
        jei.plugins.forEach(p -> p.registerCategories(jei));
        jei.plugins.forEach(p -> p.registerRecipes(jei));
        jei.plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        jei.plugins.forEach(p -> p.registerGuiHandlers(jei));
        jei.plugins.forEach(p -> p.onRuntimeAvailable(jei));
        return jei;
    }

    /** Host: the client left the world (Minecraft calls this); the plugins are told the runtime is gone. */
    public void stop() {
        plugins.forEach(IModPlugin::onRuntimeUnavailable);
    }

    /** The uid JEI tells stacks apart by in its ingredient list: the item id, plus the subtype data if any. */
    public String uid(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        ISubtypeInterpreter<ItemStack> interpreter = subtypes.get(stack.getItem());
        Object data = interpreter == null ? null : interpreter.getSubtypeData(stack, UidContext.Ingredient);
        return data == null ? id.toString() : id + ":" + data;
    }

    public List<IRecipeCategory<?>> categories() {
        return List.copyOf(categories.values());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) {
        return (List<T>) recipes.getOrDefault(type, List.of());
    }

    public List<ItemStack> catalysts(RecipeType<?> type) {
        return catalysts.getOrDefault(type, List.of());
    }

    /** The info page of an item. */
    public List<Component> info(Item item) {
        return info.getOrDefault(item, List.of());
    }

    /** A recipe as JEI shows it: its category sets up the slots, then draws onto a frame of the category's size. */
    @SuppressWarnings("unchecked")
    public <T> RecipeLayout show(RecipeType<T> type, T recipe) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, recipe, new IFocusGroup() {
        });
        layout.graphics = new GuiGraphics(category.getWidth(), category.getHeight());
        category.draw(recipe, layout, layout.graphics, -1, -1);
        return layout;
    }

    /** The categories the recipes view shows, none until it is opened. */
    public List<IRecipeCategory<?>> shown() {
        return shown;
    }

    /** What the recipes view drew on its tabs when it was last opened. */
    public GuiGraphics tabs() {
        return tabs;
    }

    /** The areas JEI keeps its overlay out of while the screen is open, from the handlers for its class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Rect2i> guiExtraAreas(AbstractContainerScreen<?> screen) {
        List<Rect2i> areas = new ArrayList<>();
        guiHandlers.forEach((type, handler) -> {
            if (type.isInstance(screen)) {
                areas.addAll(((IGuiContainerHandler) handler).getGuiExtraAreas(screen));
            }
        });
        return areas;
    }

    @Override
    public IRecipesGui getRecipesGui() {
        return this;
    }

    /** Opens the recipes view on the categories registered for those types, drawing each one's icon on its tab. */
    @Override
    public void showTypes(List<RecipeType<?>> types) {
        shown = types.stream().<IRecipeCategory<?>>map(categories::get).filter(Objects::nonNull).toList();
        tabs = new GuiGraphics(24 * shown.size(), 24);
        for (int i = 0; i < shown.size(); i++) {
            shown.get(i).getIcon().draw(tabs, 24 * i + 4, 4);
        }
    }

    @Override
    public void registerSubtypeInterpreter(Item item, ISubtypeInterpreter<ItemStack> interpreter) {
        subtypes.put(item, interpreter);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) {
            categories.put(category.getRecipeType(), category);
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addIngredientInfo(ItemLike item, Component... lines) {
        info.computeIfAbsent(item.asItem(), i -> new ArrayList<>()).addAll(List.of(lines));
    }

    @Override
    public void addRecipeCatalysts(RecipeType<?> type, ItemLike... items) {
        for (ItemLike item : items) {
            catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(new ItemStack(item));
        }
    }

    @Override
    public <T extends AbstractContainerScreen<?>> void addGuiContainerHandler(Class<? extends T> type,
                                                                              IGuiContainerHandler<T> handler) {
        guiHandlers.put(type, handler);
    }

    @Override
    public IDrawable createDrawableItemStack(ItemStack stack) {
        return new IDrawable() {
            @Override
            public void draw(GuiGraphics graphics, int x, int y) {
                graphics.renderFakeItem(stack, x, y);
            }
        };
    }

    @Override
    public IDrawableStatic getRecipeArrow() {
        return sprite("recipe_arrow", 24, 17);
    }

    @Override
    public IDrawableStatic getSlotDrawable() {
        return sprite("slot", 18, 18);
    }

    private static IDrawableStatic sprite(String name, int width, int height) {
        return new IDrawableStatic() {
            @Override
            public void draw(GuiGraphics graphics, int x, int y) {
                graphics.blitSprite(ResourceLocation.fromNamespaceAndPath("jei", name), x, y, width, height);
            }
        };
    }
}

// Stand-in for JEI's RecipeType: only the members the mod calls.
package mezz.jei.api.recipe;

public class RecipeType<T> {
    public RecipeType() {}
    public static <T> RecipeType<T> create(String p0, String p1, Class<? extends T> p2) { throw new UnsupportedOperationException("RecipeType.create"); }
}

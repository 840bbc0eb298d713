// Stand-in for JEI's UidContext: only the members the mod calls.
package mezz.jei.api.ingredients.subtypes;

public enum UidContext {
    ;
}

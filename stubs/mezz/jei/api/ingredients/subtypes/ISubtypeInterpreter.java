// Stand-in for JEI's ISubtypeInterpreter: only the members the mod calls.
package mezz.jei.api.ingredients.subtypes;

public interface ISubtypeInterpreter<T> {
    Object getSubtypeData(T p0, UidContext p1);
    String getLegacyStringSubtypeInfo(T p0, UidContext p1);
}

// Stand-in for JEI's ISubtypeInterpreter: only the members the mod calls.
package mezz.jei.api.ingredients.subtypes;

public interface ISubtypeInterpreter<T> {
    default Object getSubtypeData(T p0, UidContext p1) { throw new UnsupportedOperationException("ISubtypeInterpreter.getSubtypeData"); }
    default String getLegacyStringSubtypeInfo(T p0, UidContext p1) { throw new UnsupportedOperationException("ISubtypeInterpreter.getLegacyStringSubtypeInfo"); }
}

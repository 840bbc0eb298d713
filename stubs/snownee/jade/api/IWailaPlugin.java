// Stand-in for Jade's IWailaPlugin: a plugin registers its server-side part, then its client-side part.
package snownee.jade.api;

public interface IWailaPlugin {
    /** A plugin with no server data providers registers nothing here. */
    default void register(IWailaCommonRegistration registration) {
    }

    void registerClient(IWailaClientRegistration p0);
}

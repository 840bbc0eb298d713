// Stand-in for Jade's IWailaPlugin: only the members the mod calls.
package snownee.jade.api;

public interface IWailaPlugin {
    default void registerClient(IWailaClientRegistration p0) { throw new UnsupportedOperationException("IWailaPlugin.registerClient"); }
}

// Stand-in for Jade's IWailaPlugin: a plugin registers its client-side part (the mod has no server-side part).
package snownee.jade.api;

public interface IWailaPlugin {
    void registerClient(IWailaClientRegistration p0);
}

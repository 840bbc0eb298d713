// Stand-in for Jade's IWailaCommonRegistration: only the members the mod calls.
package snownee.jade.api;

public interface IWailaCommonRegistration {
}

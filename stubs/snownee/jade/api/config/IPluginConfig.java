// Stand-in for Jade's IPluginConfig: only the members the mod calls.
package snownee.jade.api.config;

public interface IPluginConfig {
}

// Stand-in for Jade's IBlockComponentProvider: only the members the mod calls.
package snownee.jade.api;

public interface IBlockComponentProvider extends IComponentProvider<BlockAccessor> {
}

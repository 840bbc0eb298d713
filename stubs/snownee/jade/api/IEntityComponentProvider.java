// Stand-in for Jade's IEntityComponentProvider: only the members the mod calls.
package snownee.jade.api;

public interface IEntityComponentProvider extends IComponentProvider<EntityAccessor> {
}

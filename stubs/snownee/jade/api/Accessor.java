// Stand-in for Jade's Accessor: only the members the mod calls.
package snownee.jade.api;

public interface Accessor<T> {
}

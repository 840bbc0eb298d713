// Stand-in for Minecraft's IntrinsicHolderTagsProvider: only the members the mod calls.
package net.minecraft.data.tags;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
    protected IntrinsicHolderTagsProvider() {}
    public IntrinsicHolderTagsProvider.IntrinsicTagAppender<T> tag(TagKey<T> p0) { throw new UnsupportedOperationException("IntrinsicHolderTagsProvider.tag"); }
    protected void addTags(HolderLookup.Provider p0) { throw new UnsupportedOperationException("IntrinsicHolderTagsProvider.addTags"); }

    public static class IntrinsicTagAppender<T> {
        public IntrinsicTagAppender() {}
        public IntrinsicHolderTagsProvider.IntrinsicTagAppender<T> add(T... p0) { throw new UnsupportedOperationException("IntrinsicTagAppender.add"); }
        public IntrinsicHolderTagsProvider.IntrinsicTagAppender<T> addTags(TagKey<T>... p0) { throw new UnsupportedOperationException("IntrinsicTagAppender.addTags"); }
    }
}

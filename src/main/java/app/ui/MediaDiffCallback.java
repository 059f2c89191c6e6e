/*
 * Tells DiffUtil how to compare picked media items. The path is the identity, and an item counts
 * as unchanged when its file name, path and MIME type all match, with Intrinsics.areEqual treating
 * two nulls as equal.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDiffCallback extends DiffUtil.ItemCallback<LocalMedia> {
    @Override
    public final boolean areItemsTheSame(@NonNull LocalMedia oldItem, @NonNull LocalMedia newItem) {
        return Intrinsics.areEqual(oldItem.getPath(), newItem.getPath());
    }

    @Override
    public final boolean areContentsTheSame(@NonNull LocalMedia oldItem, @NonNull LocalMedia newItem) {
        return Intrinsics.areEqual(oldItem.getFileName(), newItem.getFileName()) && Intrinsics.areEqual(oldItem.getPath(), newItem.getPath()) && Intrinsics.areEqual(oldItem.getMimeType(), newItem.getMimeType());
    }
}

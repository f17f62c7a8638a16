/*
 * Row holder whose item view is the RelativeLayout held in the DependencyFactory's providerOne
 * field. It keeps that factory as its binding, and its appData slot stays null until something
 * assigns it.
 */
package app.club2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DependencyFactory;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Intrinsics;

public final class RelativeItemViewHolder extends RecyclerView.ViewHolder {
    public final DependencyFactory binding;

    public AppLevelData appData;

    public RelativeItemViewHolder(DependencyFactory dependencyFactory) {
        super((RelativeLayout) dependencyFactory.providerOne);
        Intrinsics.checkNotNullExpressionValue((RelativeLayout) dependencyFactory.providerOne, "binding.root");
        this.binding = dependencyFactory;
    }
}

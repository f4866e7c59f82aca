/*
 * Builds a RecyclerView holder by inflating a layout into the parent's context and calling the
 * holder class's single View constructor through reflection.
 */
package com.jalvelix.hope.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;

public class ViewHolderCreator {

    final ViewHolderCreator self = this;

    public static <T extends RecyclerView.ViewHolder> T CreateInstance(Class<?> clazz, ViewGroup parent, int id) {

        // Inflates with the parent for layout params but does not attach, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        try {
            // Needs a constructor taking exactly one View; setAccessible lets a non-public one be
            // used.
            Constructor<?> constructor = clazz.getDeclaredConstructor(new Class[]{View.class});
            constructor.setAccessible(true);
            // The unchecked cast means a class that is not the expected holder type fails at the
            // caller, not here.
            return (T) constructor.newInstance(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

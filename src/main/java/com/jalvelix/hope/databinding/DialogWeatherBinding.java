/*
 * Binds the dialog_weather layout, whose root is a FrameLayout, to a container and four text
 * views, all found by resource ID. inflate builds the tree and passes its root to bind. bind
 * either returns an instance with every field set or throws a NullPointerException naming the
 * first missing ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogWeatherBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the only field not found by ID lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llWeather;

    @NonNull
    public final TextView tvWeatherCloudy;

    @NonNull
    public final TextView tvWeatherRain;

    @NonNull
    public final TextView tvWeatherSnow;

    @NonNull
    public final TextView tvWeatherSun;

    private DialogWeatherBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llWeather,
            @NonNull TextView tvWeatherCloudy, @NonNull TextView tvWeatherRain, @NonNull TextView tvWeatherSnow,
            @NonNull TextView tvWeatherSun) {
        this.rootView = rootView;
        this.llWeather = llWeather;
        this.tvWeatherCloudy = tvWeatherCloudy;
        this.tvWeatherRain = tvWeatherRain;
        this.tvWeatherSnow = tvWeatherSnow;
        this.tvWeatherSun = tvWeatherSun;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the caller places getRoot() itself.
     */
    @NonNull
    public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the layout root as the result, which bind needs, while a non-null parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_weather, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeatherBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        // id tracks the current lookup. For example, if tv_weather_snow is absent, the three
        // earlier lookups pass and the exception names tv_weather_snow.
        missingId: {
            id = R.id.ll_weather;
            LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
            if (llWeather == null) {
                break missingId;
            }

            id = R.id.tv_weather_cloudy;
            TextView tvWeatherCloudy = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherCloudy == null) {
                break missingId;
            }

            id = R.id.tv_weather_rain;
            TextView tvWeatherRain = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherRain == null) {
                break missingId;
            }

            id = R.id.tv_weather_snow;
            TextView tvWeatherSnow = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherSnow == null) {
                break missingId;
            }

            id = R.id.tv_weather_sun;
            TextView tvWeatherSun = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherSun == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new DialogWeatherBinding((FrameLayout) rootView, llWeather, tvWeatherCloudy, tvWeatherRain,
                    tvWeatherSnow, tvWeatherSun);
        }
        // Resolves the numeric ID to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

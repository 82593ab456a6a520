package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.Locale;

/**
 * Binding of fragment_weather: the place, the rounded temperature with its unit, and the icon.
 * A null model empties the texts and hides the icon.
 */
public class FragmentWeatherBinding extends ViewDataBinding {
    public final TextView city;
    public final TextView temperature;
    public final ImageView icon;
    private WeatherModel model;
    private long dirtyFlags = -1L;

    public FragmentWeatherBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        city = root.findViewById(R.id.weather_city);
        temperature = root.findViewById(R.id.weather_temperature);
        icon = root.findViewById(R.id.weather_icon);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_weather, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentWeatherBinding(null, view);
    }

    /** "15°C" for 14.6 in metric units. */
    public static String formatTemperature(double temperature, WeatherUnit units) {
        return String.format(Locale.ROOT, "%d%s", Math.round(temperature), units.getSymbol());
    }

    public WeatherModel getModel() {
        return model;
    }

    public void setModel(WeatherModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value == null || value instanceof WeatherModel) {
            setModel((WeatherModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        WeatherModel current = model;
        if (current == null) {
            city.setText(null);
            temperature.setText(null);
            icon.setVisibility(View.INVISIBLE);
            return;
        }
        city.setText(current.getCity() != null ? current.getCity() : current.getCountry());
        temperature.setText(formatTemperature(current.getTemperature(), current.getUnits()));
        icon.setContentDescription(current.getIcon());
        icon.setVisibility(current.getIcon() != null ? View.VISIBLE : View.INVISIBLE);
    }
}

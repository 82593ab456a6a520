/*
 * Binding base for the single EPG program list item, holding its four images, title and time texts
 * and the program bound to them. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with the item_single_epg_program layout. The shorter overloads pass a null
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class ItemSingleEpgProgramBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView fourthImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView timeText;
    public final TextView titleText;
    public ProgramData2 mProgram;

    /**
     * Parameter order is not field order: the second image is fourthImage, the third is
     * secondImage and the fourth is thirdImage, and the title text comes before the time text.
     */
    public ItemSingleEpgProgramBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstImage = imageView;
        this.fourthImage = imageView2;
        this.secondImage = imageView3;
        this.thirdImage = imageView4;
        this.titleText = textView;
        this.timeText = textView2;
    }

    public static ItemSingleEpgProgramBinding bind(View view) {
        // Reading androidx.databinding.DataBindingUtil.mapper forces that class's static initialisation before binding.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemSingleEpgProgramBinding bind(View view, Object obj) {
        return (ItemSingleEpgProgramBinding) ViewDataBinding.bind(obj, view, R.layout.item_single_epg_program);
    }

    /**
     * z decides whether the inflated view is attached to viewGroup.
     */
    public static ItemSingleEpgProgramBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemSingleEpgProgramBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemSingleEpgProgramBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_single_epg_program, viewGroup, z, obj);
    }

    public static ItemSingleEpgProgramBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemSingleEpgProgramBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the new view is left unattached.
        return (ItemSingleEpgProgramBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_single_epg_program, null, false, obj);
    }

    /**
     * Null until a program is stored in mProgram.
     */
    public ProgramData2 getProgram() {
        return this.mProgram;
    }

    public abstract void setProgram(ProgramData2 programData2);
}

package androidx.databinding;

import android.util.Log;

import unnamed.DataBinderMapper;

/**
 * The app's data binding mapper: joins the mappers of the app's modules (each module mapper adds the
 * modules it depends on). A module mapper is loaded by name, so the app still binds the layouts of the
 * modules that are built when one of them is not.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String[] MODULE_MAPPERS = {
            "com.softbox.iptv.DataBinderMapperImpl",
            "com.quatetia.core.ui.DataBinderMapperImpl",
            "com.quatetia.core.player.impl.DataBinderMapperImpl",
            "com.quatetia.core.feature.downloading.DataBinderMapperImpl",
            "com.quatetia.core.feature.catchup.DataBinderMapperImpl",
            "com.quatetia.core.module.vod.DataBinderMapperImpl",
            "com.quatetia.core.pvr.DataBinderMapperImpl",
            "com.quatetia.features.backups.ui.DataBinderMapperImpl",
            "com.quatetia.features.categories.core.DataBinderMapperImpl",
            "com.quatetia.features.categories.shared.DataBinderMapperImpl",
            "com.quatetia.features.categories.livetv.DataBinderMapperImpl",
            "com.quatetia.features.categories.vod.DataBinderMapperImpl",
            "com.quatetia.features.epg.ui.DataBinderMapperImpl",
            "com.quatetia.features.livetv.DataBinderMapperImpl",
            "com.quatetia.features.livetv.favorites.DataBinderMapperImpl",
            "com.quatetia.features.livetv.info.DataBinderMapperImpl",
            "com.quatetia.features.menu.ui.DataBinderMapperImpl",
            "com.quatetia.features.remote.config.DataBinderMapperImpl",
            "com.quatetia.features.search.core.DataBinderMapperImpl",
            "com.quatetia.features.search.ui.DataBinderMapperImpl",
            "com.quatetia.features.ui.server.settings.DataBinderMapperImpl",
            "com.quatetia.features.vod.core.DataBinderMapperImpl",
            "com.valneza.core.feature.livetv.DataBinderMapperImpl",
            "com.valneza.core.feature.radio.DataBinderMapperImpl",
            "com.valneza.launcher.impl.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String name : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.w("DataBinderMapperImpl", "No data binding mapper " + name, e);
            }
        }
    }
}

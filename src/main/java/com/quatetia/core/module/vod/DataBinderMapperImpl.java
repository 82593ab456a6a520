/*
 * Maps the 27 layouts of the vod module to their binding classes. The static block numbers each
 * layout 1 to 27 in layoutIds. getDataBinder(View, int) looks up the resource id, demands a tag on
 * the view, then switches on the index to compare the tag with layout/<name>_0 and construct the
 * binding. Ids not in the table give null. collectDependencies lists the eight mappers this module
 * depends on. The array overload only checks the first view's tag and never returns a binding.
 */
package com.quatetia.core.module.vod;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMovieInfoBinding;
import unnamed.ActivityMoviePlaybackBinding;
import unnamed.ActivityNextEpisodeOverlayBinding;
import unnamed.ActivityPlaybackEpisodesBinding;
import unnamed.ActivityResumePlaybackBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivitySeasonInfoBinding;
import unnamed.ActivityVodCategoryBinding;
import unnamed.ActorItemBinding;
import unnamed.CategoryHeaderBinding;
import unnamed.DataBinderMapper;
import unnamed.FooterBinding;
import unnamed.FragmentActorListBinding;
import unnamed.FragmentVodHeaderBinding;
import unnamed.GroupInfoBinding;
import unnamed.ItemCategoryBinding;
import unnamed.ItemEpisodeCardBinding;
import unnamed.ItemSearchResultCardChannelBindingImpl;
import unnamed.ItemSeasonCardBinding;
import unnamed.ItemSeasonLabelBinding;
import unnamed.MovieCardBinding;
import unnamed.MovieInfoBinding;
import unnamed.MovieItemBinding;
import unnamed.MovieVodFragmentBinding;
import unnamed.PartialMovieInfoBinding;
import unnamed.PlaybackInfoBarBinding;
import unnamed.SearchResultCardBinding;
import unnamed.StringConcat;
import unnamed.ViewDownloadMovieButtonBinding;

/**
 * All state is the static layoutIds table, filled once when the class loads and only read
 * afterwards, so every instance shares the same mapping.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to this module's binding indices
    public static final SparseIntArray layoutIds = new SparseIntArray(27);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below. The player.impl and ui mappers also
        // appear in the downloading mapper's own list.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quatetia.core.feature.downloading.DataBinderMapperImpl());
        result.add(new com.quatetia.core.player.impl.DataBinderMapperImpl());
        result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        result.add(new com.quatetia.features.categories.core.DataBinderMapperImpl());
        result.add(new com.quatetia.features.search.core.DataBinderMapperImpl());
        result.add(new com.quatetia.features.search.ui.DataBinderMapperImpl());
        result.add(new com.quatetia.features.vod.core.DataBinderMapperImpl());
        return result;
    }

    static {
        // Indices are 1-based and follow the alphabetical order of layout names. 0 stays free
        // because SparseIntArray.get returns it for absent keys, and getDataBinder treats 0 as not
        // handled here.
        layoutIds.put(R.layout.activity_movie_info, 1);
        layoutIds.put(R.layout.activity_movie_playback, 2);
        layoutIds.put(R.layout.activity_next_episode_overlay, 3);
        layoutIds.put(R.layout.activity_playback_episodes, 4);
        layoutIds.put(R.layout.activity_resume_playback, 5);
        layoutIds.put(R.layout.activity_search, 6);
        layoutIds.put(R.layout.activity_season_info, 7);
        layoutIds.put(R.layout.activity_vod_category, 8);
        layoutIds.put(R.layout.activity_vod_grid, 9);
        layoutIds.put(R.layout.fragment_actor_list, 10);
        layoutIds.put(R.layout.fragment_movie_grid_footer, 11);
        layoutIds.put(R.layout.fragment_vod_header, 12);
        layoutIds.put(R.layout.fragment_vod_header_modern, 13);
        layoutIds.put(R.layout.fragment_vod_playback_infobar, 14);
        layoutIds.put(R.layout.item_actor_card, 15);
        layoutIds.put(R.layout.item_category, 16);
        layoutIds.put(R.layout.item_episode_card, 17);
        layoutIds.put(R.layout.item_movie_card, 18);
        layoutIds.put(R.layout.item_playback_episode_card, 19);
        layoutIds.put(R.layout.item_search_result_card_channel, 20);
        layoutIds.put(R.layout.item_search_result_card_movie, 21);
        layoutIds.put(R.layout.item_season_card, 22);
        layoutIds.put(R.layout.item_season_label, 23);
        layoutIds.put(R.layout.partial_group_bottom_info, 24);
        layoutIds.put(R.layout.partial_movie_info, 25);
        layoutIds.put(R.layout.partial_movie_info_row, 26);
        // Adding a layout needs a new index here and a matching case in getDataBinder. An index
        // with no case passes the tag check, matches no case and ends in return null.
        layoutIds.put(R.layout.view_download_movie_button, 27);
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: R.layout.item_season_card gives 22, which selects the ItemSeasonCardBinding
        // case. An id never put gives 0 and the method returns null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Views of a handled layout must be tagged. A missing tag throws RuntimeException
            // rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // One case per index from 1 to 27. Every case either returns a binding or throws, so
            // no case falls into the next.
            switch (localizedLayoutId) {
                case 1:
                    // Each case accepts only the exact tag layout/<name>_0 for its layout. Any
                    // other tag throws IllegalArgumentException, whose message is built from the
                    // layout name and the received tag.
                    if ("layout/activity_movie_info_0".equals(tag)) {
                        return new ActivityMovieInfoBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_movie_info is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_movie_playback_0".equals(tag)) {
                        return new ActivityMoviePlaybackBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_movie_playback is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_next_episode_overlay_0".equals(tag)) {
                        return new ActivityNextEpisodeOverlayBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_next_episode_overlay is invalid. Received: ", tag));
                case 4:
                    // activity_playback_episodes (case 4) and item_playback_episode_card (case 19)
                    // are separate layouts with separate binding classes.
                    if ("layout/activity_playback_episodes_0".equals(tag)) {
                        return new ActivityPlaybackEpisodesBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_playback_episodes is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_resume_playback_0".equals(tag)) {
                        return new ActivityResumePlaybackBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_resume_playback is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_search is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_season_info_0".equals(tag)) {
                        return new ActivitySeasonInfoBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_season_info is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_vod_category_0".equals(tag)) {
                        return new ActivityVodCategoryBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_vod_category is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_vod_grid_0".equals(tag)) {
                        // activity_vod_grid is bound by MovieVodFragmentBinding, so here the class
                        // name does not follow the layout name.
                        return new MovieVodFragmentBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_vod_grid is invalid. Received: ", tag));
                case 10:
                    if ("layout/fragment_actor_list_0".equals(tag)) {
                        return new FragmentActorListBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_actor_list is invalid. Received: ", tag));
                case 11:
                    if ("layout/fragment_movie_grid_footer_0".equals(tag)) {
                        // fragment_movie_grid_footer is bound by FooterBinding.
                        return new FooterBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_movie_grid_footer is invalid. Received: ", tag));
                case 12:
                    if ("layout/fragment_vod_header_0".equals(tag)) {
                        return new FragmentVodHeaderBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_vod_header is invalid. Received: ", tag));
                case 13:
                    if ("layout/fragment_vod_header_modern_0".equals(tag)) {
                        // fragment_vod_header_modern uses CategoryHeaderBinding, a different class
                        // from the FragmentVodHeaderBinding of case 12.
                        return new CategoryHeaderBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_vod_header_modern is invalid. Received: ", tag));
                case 14:
                    if ("layout/fragment_vod_playback_infobar_0".equals(tag)) {
                        return new PlaybackInfoBarBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_vod_playback_infobar is invalid. Received: ", tag));
                case 15:
                    if ("layout/item_actor_card_0".equals(tag)) {
                        // item_actor_card is bound by ActorItemBinding.
                        return new ActorItemBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_actor_card is invalid. Received: ", tag));
                case 16:
                    if ("layout/item_category_0".equals(tag)) {
                        return new ItemCategoryBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_category is invalid. Received: ", tag));
                case 17:
                    if ("layout/item_episode_card_0".equals(tag)) {
                        return new ItemEpisodeCardBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_episode_card is invalid. Received: ", tag));
                case 18:
                    if ("layout/item_movie_card_0".equals(tag)) {
                        // item_movie_card uses MovieCardBinding, while item_playback_episode_card
                        // in case 19 uses MovieItemBinding. The two are distinct classes.
                        return new MovieCardBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_movie_card is invalid. Received: ", tag));
                case 19:
                    if ("layout/item_playback_episode_card_0".equals(tag)) {
                        return new MovieItemBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_playback_episode_card is invalid. Received: ", tag));
                case 20:
                    if ("layout/item_search_result_card_channel_0".equals(tag)) {
                        // The channel search card builds ItemSearchResultCardChannelBindingImpl
                        // directly, while the movie card in case 21 uses SearchResultCardBinding.
                        return new ItemSearchResultCardChannelBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_search_result_card_channel is invalid. Received: ", tag));
                case 21:
                    if ("layout/item_search_result_card_movie_0".equals(tag)) {
                        return new SearchResultCardBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_search_result_card_movie is invalid. Received: ", tag));
                case 22:
                    if ("layout/item_season_card_0".equals(tag)) {
                        return new ItemSeasonCardBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_season_card is invalid. Received: ", tag));
                case 23:
                    if ("layout/item_season_label_0".equals(tag)) {
                        return new ItemSeasonLabelBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_season_label is invalid. Received: ", tag));
                case 24:
                    if ("layout/partial_group_bottom_info_0".equals(tag)) {
                        // partial_group_bottom_info is bound by GroupInfoBinding.
                        return new GroupInfoBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for partial_group_bottom_info is invalid. Received: ", tag));
                case 25:
                    if ("layout/partial_movie_info_0".equals(tag)) {
                        return new PartialMovieInfoBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for partial_movie_info is invalid. Received: ", tag));
                case 26:
                    if ("layout/partial_movie_info_row_0".equals(tag)) {
                        // partial_movie_info_row uses MovieInfoBinding, while partial_movie_info
                        // in case 25 uses PartialMovieInfoBinding.
                        return new MovieInfoBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for partial_movie_info_row is invalid. Received: ", tag));
                case 27:
                    if ("layout/view_download_movie_button_0".equals(tag)) {
                        // Index 27, the last entry in the static block.
                        return new ViewDownloadMovieButtonBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for view_download_movie_button is invalid. Received: ", tag));
            }
        }
        // Reached for ids outside layoutIds, and for any stored index that has no case above.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Returns null for an empty array, an unhandled id or a tagged first view. Only an
        // untagged first view of a handled layout throws. views[0] is the only view checked, and
        // no binding is ever built here.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

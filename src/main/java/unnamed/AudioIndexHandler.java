/*
 * Kotlin one-argument callback that receives an index and asks the stored ExoPlayerAdapter for
 * audio track info at that index, returning Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioIndexHandler extends LambdaBase implements Function1 {

	final ExoPlayerAdapter adapter;

	public AudioIndexHandler(ExoPlayerAdapter adapter) {
		super(1);
		this.adapter = adapter;
	}

	@Override
	public final Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter(p1, "index");
		adapter.getTrackInfo(TrackType.AUDIO, (Integer)p1);
		return Unit.INSTANCE;
	}
}

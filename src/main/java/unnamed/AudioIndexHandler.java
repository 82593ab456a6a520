package unnamed;

public final class AudioIndexHandler extends bt5 implements qf4 {

	final ExoPlayerAdapter adapter;

	public AudioIndexHandler(ExoPlayerAdapter adapter) {
		super(1);
		this.adapter = adapter;
	}

	/**
	 * p1 must be an Integer index; the result of getTrackInfo is discarded.
	 */
	@Override
	public final Object invoke(Object p1) {
		ry.r(p1, "index");
		adapter.getTrackInfo(TrackType.AUDIO, (Integer)p1);
		return i5b.a;
	}
}

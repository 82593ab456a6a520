/*
 * Turns a PlayerError into the string resource id of its user-facing message. resolveErrorMessage
 * delegates to the static getMessageResource, which switches on the code. Only the
 * stream-not-available and I/O cases look at the flag set, picking a timeshift-specific text when
 * TIMESHIFT is present. Any code without its own case falls to the generic unknown-error string.
 */
package unnamed;

import com.softbox.iptv.R;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerErrorMessageMapper2 implements ErrorMessageProvider {
	/**
	 * code must be non-null. options must be non-null when code is STREAM_NOT_AVAILABLE or
	 * IO_EXCEPTION, since contains is called on it; the other codes never touch it.
	 */
	public static int getMessageResource(PlayerError code, Set options) {
		Intrinsics.checkNotNullParameter(code, "code");
		switch (code) {
			case UNKNOWN_STREAM_ERROR:
				return R.string.player_error_unknown_stream_error;
			case STREAM_NOT_AVAILABLE:
			// Example: IO_EXCEPTION with a set holding TIMESHIFT gives
			// error_timeshift_stream_not_available, while with an empty set it gives
			// player_error_stream_not_available.
			case IO_EXCEPTION:
				if (options.contains(PlayerErrorMessageFlags.TIMESHIFT)) {
					return R.string.error_timeshift_stream_not_available;
				}
				return R.string.player_error_stream_not_available;
			case FORMAT_NOT_SUPPORTED:
				return R.string.player_error_format_not_supported;
			case NOTHING_TO_PLAY:
				return R.string.player_error_nothing_to_play;
			case PLAYER_NOT_INITIALIZED:
				return R.string.player_error_player_not_initialized;
			case SERVER_DIED:
				return R.string.player_error_server_issue;
			case NETWORK_TIMEOUT:
				return R.string.player_error_network_timeout;
			case MALFORMED_URL:
				return R.string.player_error_malformed_stream_url;
			case PROGRESSIVE_PLAYBACK_NOT_SUPPORTED:
				return R.string.player_error_progressive_playback_not_supported;
			case FAILED_TO_INITIALIZE_DECODER:
				return R.string.player_error_failed_to_initialize_decoder;
			case UNKNOWN_FORMAT:
				return R.string.player_error_unknown_stream_format;
			case CORRUPTED_STREAM:
				return R.string.player_error_corrupted_stream;
			case DECODING_FAILED:
				return R.string.player_error_decoding_failed;
			case SSL_PEER_UNVERIFIED:
				return R.string.player_error_ssl_host_unverified;
			default:
				return R.string.player_error_unknown_error;
		}
	}

	@Override
	public int resolveErrorMessage(PlayerError error, Set<? extends PlayerErrorMessageFlags> flags) {
		return getMessageResource(error, flags);
	}
}

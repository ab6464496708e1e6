// Stand-in for a B4A library (served by no registry): a media player that streams from a URL, over
// android.media.MediaPlayer; raises StreamReady and StreamError(error, percent).
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

import java.io.IOException;

public class MediaPlayerStreamWrapper {
	private MediaPlayer player;
	private int percent;

	public void Initialize(final BA ba, final String eventName) {
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_streamready");
			}
		});
		player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			public void onBufferingUpdate(MediaPlayer mp, int bufferedPercent) {
				// The stub only stores the buffered percentage and raises no StreamBuffer event,
				// unlike the B4A MediaPlayerStream, which raises StreamBuffer with the percentage.
				percent = bufferedPercent;
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_streamerror", String.valueOf(what), percent);
				return true;
			}
		});
	}

	public void Load(BA ba, String url) throws IOException {
		player.reset();
		percent = 0;
		player.setDataSource(url);
		player.prepareAsync();
	}

	public void Play() {
		player.start();
	}

	public void Stop() {
		player.stop();
	}

	public boolean IsPlaying() {
		return player.isPlaying();
	}
}

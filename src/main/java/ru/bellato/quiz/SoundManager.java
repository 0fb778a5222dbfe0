package ru.bellato.quiz;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {

	private SoundPool pool;
	private HashMap<Integer, Integer> map;

	public static final int PUSH = 0;
	public static final int CORRECT = 1;
	public static final int WRONG = 2;
	public static final int WIN = 3;

	public SoundManager(Context context) {
		// Загрузка аудиоресурсов из `res/raw`.
		map = new HashMap<>();
		// Only one stream at a time, so a new clip can cut off one that is still playing.
		pool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		
		map.put(PUSH, pool.load(context, R.raw.push, 1));
		map.put(CORRECT, pool.load(context, R.raw.correct, 1));
		map.put(WRONG, pool.load(context, R.raw.wrong, 1));
		map.put(WIN, pool.load(context, R.raw.win, 1));		
	}

	/**
	 * Освобождает выделенные под проигрыватель ресурсы (память, например).
	 */
	public void clear() {
		if (pool != null) {
			pool.release();
			pool = null;
			map = null;
		}
	}

	/**
	 * Проигрывает звуковой фрагмент по идентификатору `key`.
	 * Значение идентификатора сопоставляется с соответствующим ресурсом `res/raw` при помощи `map`.
	 * @param key идентификатор аудиоресурса
	 */
	public void playSound(int key) {
		// Throws once clear() has run, or for a key other than the four constants. Clips still
		// loading play nothing.
		pool.play(map.get(key), 1, 1, 1, 0, 1f);
	}

}

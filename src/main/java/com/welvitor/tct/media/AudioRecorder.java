/*
 * Records microphone audio to a file as 3GPP with AMR narrowband, capped at 60 seconds. start
 * builds and starts the recorder, stop finishes it and keeps the file, and cancel stops it and
 * deletes the file. stop returns at once when no recorder exists, so calling stop or cancel twice
 * does nothing more.
 */
package com.welvitor.tct.media;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 用麦克风录一段音频到指定文件
 */
public class AudioRecorder {

	/** 录音最长 60 秒 */
	private static final int MAX_DURATION_MS = 60 * 1000;

	private final String path;
	private MediaRecorder recorder;

	public AudioRecorder(Context context, String path) {
		this.path = path;
	}

	/**
	 * 开始录音，文件所在目录不存在时先创建
	 */
	public void start() throws IOException {
		File dir = new File(path).getParentFile();
		// A missing parent directory is created first. If creating it fails, the method aborts
		// before any recorder exists.
		if (dir != null && !dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		recorder = new MediaRecorder();
		// MediaRecorder needs the source set before the output format, the encoder after the
		// format, and prepare before start, so these calls must keep this order.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setMaxDuration(MAX_DURATION_MS);
		recorder.setOutputFile(path);
		try {
			recorder.prepare();
			recorder.start();
		} catch (IllegalStateException e) {
			// The recorder is released and nulled, so a later stop returns early instead of
			// touching it.
			release();
			throw new IOException(e);
		}
	}

	/**
	 * 结束录音，保留录好的文件
	 */
	public void stop() throws IOException {
		if (recorder == null) {
			return;
		}
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			// 录音时间过短时 stop 会失败，文件不可用
			throw new IOException(e);
		} finally {
			// The recorder is released even when stop fails, so the next start builds a fresh one.
			release();
		}
	}

	/**
	 * 放弃录音并删除文件
	 */
	public void cancel() throws IOException {
		try {
			stop();
		} finally {
			// The file is deleted even when stop throws, so a too-short recording is discarded
			// either way, while the exception still reaches the caller.
			new File(path).delete();
		}
	}

	private void release() {
		recorder.release();
		recorder = null;
	}
}

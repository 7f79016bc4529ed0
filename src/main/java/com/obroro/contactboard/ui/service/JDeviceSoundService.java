package com.obroro.contactboard.ui.service;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;

public class JDeviceSoundService {

	private static JDeviceSoundService instance;

	public static JDeviceSoundService getInstance() {
		return instance == null ? instance = new JDeviceSoundService() : instance;
	}

	private JDeviceSoundService() {}

	/** The output devices that can play a Clip, in the order of AudioSystem; index 0 stands for the system default. */
	public List<Mixer.Info> getMixers() {
		List<Mixer.Info> mixers = new ArrayList<>();
		for (Mixer.Info info : AudioSystem.getMixerInfo()) {
			if (AudioSystem.getMixer(info).isLineSupported(new Line.Info(Clip.class))) {
				mixers.add(info);
			}
		}
		return mixers;
	}
}

/*
 * Speaks texts through one static Android TextToSpeech engine that every caller shares. Once the
 * engine has reported success, du speaks the text directly and queues it after anything still
 * playing. Before that, du keeps only the latest text in pending and creates the engine on the
 * first call or after a failed init. The init listener then speaks that pending text. Both methods
 * lock on the class, so ready, pending and failed change together.
 */
package com.calmemex.dyjtsj.xunfei;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * Reads notification texts aloud with Android's text-to-speech.
 */
public class XunFei {
    private static TextToSpeech tts;
    private static boolean ready;
    private static String pending;
    private static boolean failed;

    /**
     * Speaks the text; before the engine is ready, the latest text waits and is spoken once it is.
     */
    public static synchronized void du(Context context, String text) {
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, "dyjtsj");
            return;
        }
        pending = text;
        if (tts == null || failed) {
            if (tts != null) {
                tts.shutdown();
            }
            failed = false;
            tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    synchronized (XunFei.class) {
                        ready = status == TextToSpeech.SUCCESS;
                        failed = !ready;
                        if (ready && pending != null) {
                            tts.speak(pending, TextToSpeech.QUEUE_ADD, null, "dyjtsj");
                        }
                        pending = null;
                    }
                }
            });
        }
    }
}

/* The app's JNI methods: JNIInterface.genAMR turns an AMR-WB clip into 16 kHz PCM samples. */
#include <jni.h>
#include <stdlib.h>

#include "amr.h"

JNIEXPORT jshortArray JNICALL
Java_com_jaldeno_flashcards_JNIInterface_genAMR(JNIEnv *env, jobject self, jbyteArray cmp) {
    jsize size = (*env)->GetArrayLength(env, cmp);
    jbyte *clip = (*env)->GetByteArrayElements(env, cmp, NULL);
    int frames = amr_frame_count((const unsigned char *) clip, size);
    short *pcm = malloc(sizeof(short) * AMR_FRAME_SAMPLES * (frames > 0 ? frames : 1));
    int samples = amr_decode((const unsigned char *) clip, size, pcm);
    (*env)->ReleaseByteArrayElements(env, cmp, clip, JNI_ABORT);
    jshortArray result = (*env)->NewShortArray(env, samples);
    (*env)->SetShortArrayRegion(env, result, 0, samples, pcm);
    free(pcm);
    return result;
}

/* Stand-in for the activation-key check of the KEY store (native library "regcheck"). The real
 * check can't be had here, so every key is refused. */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_jaldeno_flashcards_JNIInterface_checkKey(JNIEnv *env, jobject self, jstring regid) {
    return JNI_FALSE;
}

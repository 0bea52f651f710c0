/* Stand-in for the app's native key libraries libnative-lib.so and libbillpayment-native-lib.so (not in the tree): every key function returns an empty string. */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

/* bazaar.tech.com.key.Keys (Kotlin object: instance methods) */
JNIEXPORT jstring JNICALL Java_bazaar_tech_com_key_Keys_cipherKey(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_bazaar_tech_com_key_Keys_getAESEncryptionKey(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_bazaar_tech_com_key_Keys_getBrazeProdKey(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_bazaar_tech_com_key_Keys_getSingularApiKey(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_bazaar_tech_com_key_Keys_getSingularSecretKey(JNIEnv *env, jobject self) {
    return empty(env);
}

/* com.tech.bazaar.billpayment.utils.Keys (Kotlin object: instance method) */
JNIEXPORT jstring JNICALL Java_com_tech_bazaar_billpayment_utils_Keys_cipherKey(JNIEnv *env, jobject self) {
    return empty(env);
}

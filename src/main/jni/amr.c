/* AMR-WB clip decoding for the sound packs: walks the frames of a clip and hands each to
 * opencore-amrwb's decoder. */
#include <dec_if.h>

#include "amr.h"

/* Bytes of one frame, its header byte included, by the mode in bits 3-6 of that byte. */
static const int frame_bytes[16] = {18, 24, 33, 37, 41, 47, 51, 59, 61, 6, 1, 1, 1, 1, 1, 1};

static int frame_size(unsigned char header) {
    return frame_bytes[(header >> 3) & 0x0F];
}

int amr_frame_count(const unsigned char *clip, int size) {
    int count = 0;
    for (int pos = 0; pos < size && pos + frame_size(clip[pos]) <= size; pos += frame_size(clip[pos])) {
        count++;
    }
    return count;
}

int amr_decode(const unsigned char *clip, int size, short *out) {
    void *state = D_IF_init();
    int samples = 0;
    for (int pos = 0; pos < size && pos + frame_size(clip[pos]) <= size; pos += frame_size(clip[pos])) {
        D_IF_decode(state, clip + pos, out + samples, _good_frame);
        samples += AMR_FRAME_SAMPLES;
    }
    D_IF_exit(state);
    return samples;
}

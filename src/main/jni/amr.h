/* AMR-WB clip decoding, handed on to Debian's opencore-amrwb. */
#ifndef FLASHCARDS_AMR_H
#define FLASHCARDS_AMR_H

/* Samples of 16 kHz mono that one 20 ms frame decodes to. */
#define AMR_FRAME_SAMPLES 320

/* Number of whole frames in a clip of `size` bytes (storage format, no file header). */
int amr_frame_count(const unsigned char *clip, int size);

/* Decodes every whole frame of the clip into `out`, which holds
 * amr_frame_count(clip, size) * AMR_FRAME_SAMPLES samples; returns the samples written. */
int amr_decode(const unsigned char *clip, int size, short *out);

#endif

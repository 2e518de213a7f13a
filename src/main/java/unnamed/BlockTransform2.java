/*
 * Runs a fixed straight-line network of AND, OR, XOR and AND-NOT gates over the integral words of
 * a BitsliceState. Some words are only read as inputs and others are overwritten with
 * intermediates and results. No shifts or arithmetic appear, so each bit position is computed
 * independently and one call evaluates the same network once per bit lane. The only state is the
 * BitsliceState reference given to the constructor, and all results are left in its words. The
 * caller must set the input words before calling transform and read the results from the same
 * object afterwards. Many words are updated by XOR into their previous contents, so a result
 * depends on what the word held on entry, and a second call starts from the first call's outputs.
 */
package unnamed;

/**
 * Holds nothing but the state reference, so two instances built over the same BitsliceState act on
 * one set of words, and each call sees whatever earlier calls left there.
 */
final class BlockTransform2 implements BlockTransform {

    /**
     * Assigned only by the constructor. Every read and write in transform goes through this
     * reference, so if it is null the first statement of transform throws NullPointerException.
     */
    private BitsliceState state;

    /**
     * Stores the reference without copying the object. Words the caller sets before a call are the
     * inputs the gates see, and the caller reads the outputs from the same object afterwards.
     */
    BlockTransform2(BitsliceState state) {
        this.state = state;
    }

    /**
     * Evaluates one section of the bitsliced boolean circuit over the shared state words.
     * The byte arrays are not read or written here.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // The first three steps compute w0 = w3 ^ (w2 & ~(w1 ^ w0)). For example, in a lane with
        // w1=1, w0=0, w2=1 and w3=0, the XOR gives 1, the AND-NOT gives 0, and w0 ends as 0.
        state.w0 = state.w1 ^ state.w0;
        state.w0 = state.w2 & ~ state.w0;
        state.w0 = state.w3 ^ state.w0;
        // That value is folded into w4 and w0 is then reassigned, so the value computed above
        // survives only inside w4. The many temporaries formed next from w4, w6, w8 and w5 are
        // held until the w122 and w71 steps, so nothing in between may overwrite them.
        state.w4 = state.w0 ^ state.w4;
        // w0 now holds w5 | w4 and keeps it through hundreds of steps, until it is XORed with w15
        // in the w153 block. Reusing w0 as a scratch word anywhere in between would change the w1
        // and w3 computed there.
        state.w0 = state.w5 | state.w4;
        state.w3 = state.w6 | state.w4;
        state.w1 = state.w4 & state.w6;
        state.w7 = state.w8 & state.w1;
        state.w9 = state.w6 ^ state.w4;
        state.w10 = state.w8 & ~ state.w9;
        state.w10 = state.w3 ^ state.w10;
        state.w11 = state.w8 & state.w9;
        // The pattern x ^ (x & y) equals x & ~y, so w11 becomes w9 & ~w8. A lane with w9=1 and
        // w8=1 gives 1 ^ 1 = 0, while w9=1 and w8=0 gives 1 ^ 0 = 1. The same reduction recurs
        // throughout the method wherever a word is first ANDed and then XORed with the same
        // operand.
        state.w11 = state.w9 ^ state.w11;
        state.w12 = state.w8 & ~ state.w9;
        state.w13 = state.w9 ^ state.w8;
        state.w14 = state.w8 & ~ state.w4;
        state.w15 = state.w8 & state.w4;
        // This reads w3 while it still holds w6 | w4, and the next step overwrites w3. If the two
        // lines were swapped, w3 would already be w8 & w4, equal to w15 at that point, so w15
        // would become zero in every lane.
        state.w15 = state.w3 ^ state.w15;
        state.w3 = state.w8 & state.w4;
        state.w3 = state.w1 ^ state.w3;
        // w1's earlier value, w4 & w6, has already been consumed into w7 and w3. The new value w4
        // & w5 is held until the w66 splits mask it.
        state.w1 = state.w4 & state.w5;
        state.w16 = state.w6 & ~ state.w4;
        state.w17 = state.w8 & ~ state.w16;
        state.w18 = state.w16 | state.w4;
        state.w19 = state.w8 & state.w18;
        state.w19 = state.w16 ^ state.w19;
        // Like w24 and w27 further down, w20 is updated by XOR into whatever it held on entry, so
        // its result depends on the caller's value as well as on the gates here.
        state.w20 = state.w18 ^ state.w20;
        state.w18 = state.w8 & state.w18;
        state.w18 = state.w9 ^ state.w18;
        state.w16 = state.w8 & ~ state.w16;
        state.w9 = state.w8 & state.w4;
        state.w9 = state.w6 ^ state.w9;
        state.w21 = state.w8 & ~ state.w4;
        state.w22 = state.w4 & ~ state.w6;
        state.w23 = state.w4 & ~ state.w22;
        state.w17 = state.w23 ^ state.w17;
        state.w24 = state.w23 ^ state.w24;
        state.w23 = state.w8 & ~ state.w22;
        state.w23 = state.w22 ^ state.w23;
        state.w21 = state.w22 ^ state.w21;
        state.w25 = state.w8 & ~ state.w22;
        state.w25 = state.w4 ^ state.w25;
        state.w26 = state.w22 ^ state.w8;
        // A separate chain starts here: w27 feeds new values of w29, w36 and w39, which are folded
        // into w34, w35, w40 and w41. w35 and w41 are then read as gate inputs later, for example
        // w41 masks terms through AND-NOT in the w122 block.
        state.w27 = state.w28 ^ state.w27;
        state.w29 = state.w27 & state.w30;
        state.w29 = state.w31 ^ state.w29;
        // a & ~b keeps a bit of a only where b is 0. With w32=1, a lane where the inner w29 is 0
        // gives 1, and a lane where it is 1 gives 0.
        state.w29 = state.w32 & ~ state.w29;
        state.w29 = state.w33 ^ state.w29;
        state.w34 = state.w29 ^ state.w34;
        state.w35 = state.w34 ^ state.w35;
        state.w36 = state.w27 ^ state.w36;
        state.w36 = state.w32 & ~ state.w36;
        state.w36 = state.w37 ^ state.w36;
        state.w36 = state.w36 & ~ state.w38;
        state.w39 = state.w27 ^ state.w39;
        state.w40 = state.w39 ^ state.w40;
        state.w36 = state.w40 ^ state.w36;
        state.w41 = state.w36 ^ state.w41;
        // w42 loses its bits wherever w43 is set. w43 is assigned only later, from w98 in the w86
        // block, so this step sees w43's entry value. w42 keeps the result until the w142 block
        // copies it into w138.
        state.w42 = state.w42 & ~ state.w43;
        state.w44 = state.w42 ^ state.w44;
        state.w45 = state.w44 ^ state.w45;
        state.w45 = state.w46 & ~ state.w45;
        state.w45 = state.w47 ^ state.w45;
        state.w48 = state.w45 ^ state.w48;
        // w45's value from the w46/w47 gates is XORed into w48 first. Only then is w45 replaced by
        // w49 ^ w48, which is the value the w72 chain reads further down.
        state.w45 = state.w49 ^ state.w48;
        // Most steps from here to w81 share one shape. A word is masked by w48 (w48 & x or w48 &
        // ~x), a second word is XORed in, and the result is optionally gated by w53 and w59. In
        // lanes where w59 is 1, a term ORed with w59 is forced to 1 and a term ANDed with ~w59 is
        // forced to 0. w53 and w59 keep their entry values throughout this block.
        state.w50 = state.w48 & ~ state.w50;
        state.w51 = state.w48 & state.w51;
        state.w51 = state.w52 ^ state.w51;
        state.w51 = state.w53 & ~ state.w51;
        state.w52 = state.w48 & ~ state.w54;
        state.w52 = state.w55 ^ state.w52;
        state.w52 = state.w53 & state.w52;
        state.w55 = state.w48 & state.w56;
        state.w55 = state.w57 ^ state.w55;
        state.w58 = state.w48 & state.w58;
        state.w58 = state.w53 & state.w58;
        state.w58 = state.w50 ^ state.w58;
        // In a lane where w59 is 1, w58 becomes 1 whatever the gates above produced. Where w59 is
        // 0, w58 keeps (w48 & ~w50) ^ (w53 & w48 & w58), using the entry values of w50 and w58.
        state.w58 = state.w59 | state.w58;
        state.w60 = state.w48 & state.w60;
        state.w60 = state.w61 ^ state.w60;
        state.w62 = state.w48 & state.w62;
        state.w62 = state.w53 & ~ state.w62;
        state.w63 = state.w48 & ~ state.w63;
        state.w63 = state.w49 ^ state.w63;
        state.w63 = state.w53 & ~ state.w63;
        state.w63 = state.w60 ^ state.w63;
        state.w63 = state.w59 | state.w63;
        state.w64 = state.w48 & ~ state.w64;
        state.w64 = state.w65 ^ state.w64;
        state.w51 = state.w64 ^ state.w51;
        state.w63 = state.w51 ^ state.w63;
        // w66 becomes a control word: the next six steps split lanes by w66 and w35 into w1, w63,
        // w51, w64, w65 and w60. Those pieces are recombined later with w130 and w131.
        state.w66 = state.w63 ^ state.w66;
        state.w1 = state.w66 & ~ state.w1;
        state.w63 = state.w66 & ~ state.w35;
        state.w51 = state.w35 | state.w66;
        // (w35 | w66) & ~w35 reduces to w66 & ~w35, so w64 equals w63 at this point. A lane with
        // w66=1 and w35=0 gives 1 in both.
        state.w64 = state.w51 & ~ state.w35;
        state.w65 = state.w66 & state.w35;
        state.w60 = state.w35 & ~ state.w66;
        state.w67 = state.w48 & state.w67;
        state.w67 = state.w68 ^ state.w67;
        state.w52 = state.w67 ^ state.w52;
        state.w52 = state.w59 | state.w52;
        state.w69 = state.w48 & ~ state.w69;
        state.w69 = state.w70 ^ state.w69;
        state.w69 = state.w53 & state.w69;
        state.w69 = state.w55 ^ state.w69;
        state.w52 = state.w69 ^ state.w52;
        state.w71 = state.w52 ^ state.w71;
        // w24 keeps only lanes where w71 is 1 and its own earlier value is 0. It is then held
        // untouched until the w122 block XORs it with w16.
        state.w24 = state.w71 & ~ state.w24;
        state.w72 = state.w48 & state.w72;
        state.w72 = state.w73 ^ state.w72;
        state.w72 = state.w53 & state.w72;
        state.w72 = state.w45 ^ state.w72;
        state.w74 = state.w48 & ~ state.w74;
        state.w74 = state.w75 ^ state.w74;
        state.w76 = state.w48 & ~ state.w76;
        state.w76 = state.w77 ^ state.w76;
        state.w76 = state.w53 & ~ state.w76;
        state.w76 = state.w74 ^ state.w76;
        state.w76 = state.w76 & ~ state.w59;
        state.w76 = state.w72 ^ state.w76;
        state.w78 = state.w76 ^ state.w78;
        // w76 holds w78 | w79 until the w83 block XORs w20 into it. The w78 read here was just
        // updated from the gated w72/w74 chain.
        state.w76 = state.w78 | state.w79;
        state.w80 = state.w80 & ~ state.w48;
        state.w80 = state.w61 ^ state.w80;
        state.w62 = state.w80 ^ state.w62;
        state.w58 = state.w62 ^ state.w58;
        state.w81 = state.w58 ^ state.w81;
        // The w86 block starts with w82 and w85 formed from entry words. w89, w97, w105 and w113
        // hold their entry values throughout this block and act as lane gates: ORing with one
        // forces a lane to 1 where that word is set, and AND-NOT with it forces the lane to 0.
        state.w82 = state.w82 & ~ state.w42;
        state.w82 = state.w83 & ~ state.w82;
        state.w82 = state.w84 ^ state.w82;
        state.w85 = state.w82 ^ state.w85;
        // w86, updated here by XOR with w85, is the mask in many steps down to w131. Any change to
        // the chain above it therefore reaches w91, w112, w120, w122, w43, w126 and w131.
        state.w86 = state.w85 ^ state.w86;
        state.w85 = state.w86 & ~ state.w87;
        state.w85 = state.w88 ^ state.w85;
        state.w82 = state.w85 & ~ state.w89;
        state.w85 = state.w89 | state.w85;
        // w84 gets w90 ^ w86 and is read only for w58, w91 and w102 before being replaced in the
        // w153 setup.
        state.w84 = state.w90 ^ state.w86;
        state.w58 = state.w84 & ~ state.w89;
        state.w91 = state.w84 ^ state.w91;
        state.w62 = state.w92 ^ state.w86;
        state.w62 = state.w62 & ~ state.w89;
        // w80 = w88 ^ (w86 & w2) acts as a lane selector. Where w86 is 0 the result is w88, and
        // where w86 is 1 it is w88 ^ w2. For example, a lane with w86=1, w2=1 and w88=1 gives 0.
        state.w80 = state.w86 & state.w2;
        state.w80 = state.w88 ^ state.w80;
        // ORing w86 into w93 in place sets every lane where w86 is 1, regardless of w93's entry
        // value, before the entry w94 is XORed in.
        state.w93 = state.w93 | state.w86;
        state.w93 = state.w94 ^ state.w93;
        state.w95 = state.w86 | state.w95;
        state.w95 = state.w96 ^ state.w95;
        state.w95 = state.w97 | state.w95;
        state.w96 = state.w98 ^ state.w86;
        state.w99 = state.w96 ^ state.w99;
        state.w96 = state.w86 & ~ state.w2;
        state.w96 = state.w90 ^ state.w96;
        state.w100 = state.w100 | state.w86;
        state.w100 = state.w101 ^ state.w100;
        state.w94 = state.w102 | state.w86;
        state.w94 = state.w97 | state.w94;
        state.w61 = state.w86 & state.w88;
        state.w72 = state.w61 & ~ state.w89;
        state.w74 = state.w86 & state.w103;
        state.w74 = state.w103 ^ state.w74;
        state.w58 = state.w74 ^ state.w58;
        state.w74 = state.w86 & ~ state.w104;
        state.w74 = state.w88 ^ state.w74;
        state.w82 = state.w74 ^ state.w82;
        state.w82 = state.w105 | state.w82;
        state.w106 = state.w86 & state.w106;
        state.w106 = state.w107 ^ state.w106;
        state.w74 = state.w108 & ~ state.w86;
        state.w74 = state.w109 ^ state.w74;
        state.w74 = state.w74 & ~ state.w97;
        state.w74 = state.w110 ^ state.w74;
        state.w74 = state.w111 & ~ state.w74;
        state.w74 = state.w99 ^ state.w74;
        state.w112 = state.w74 ^ state.w112;
        // w74 is rebuilt here after its previous value was consumed into w112. From now on w74 is
        // a scratch word reassigned many times, so each read refers to the latest assignment above
        // it.
        state.w74 = state.w86 & state.w103;
        state.w74 = state.w74 & ~ state.w89;
        state.w99 = state.w86 & ~ state.w103;
        state.w99 = state.w88 ^ state.w99;
        state.w99 = state.w99 & ~ state.w89;
        state.w99 = state.w96 ^ state.w99;
        state.w99 = state.w99 & ~ state.w105;
        state.w99 = state.w80 ^ state.w99;
        state.w99 = state.w113 | state.w99;
        state.w80 = state.w86 & state.w107;
        state.w94 = state.w80 ^ state.w94;
        state.w94 = state.w111 & state.w94;
        state.w80 = state.w86 & ~ state.w2;
        state.w80 = state.w114 ^ state.w80;
        state.w96 = state.w89 | state.w80;
        state.w74 = state.w80 ^ state.w74;
        state.w115 = state.w115 | state.w86;
        state.w115 = state.w116 ^ state.w115;
        state.w115 = state.w115 & ~ state.w97;
        state.w115 = state.w93 ^ state.w115;
        state.w93 = state.w86 & state.w2;
        state.w93 = state.w114 ^ state.w93;
        state.w62 = state.w93 ^ state.w62;
        state.w62 = state.w105 | state.w62;
        state.w62 = state.w58 ^ state.w62;
        state.w62 = state.w62 | state.w113;
        state.w58 = state.w86 & state.w90;
        state.w58 = state.w114 ^ state.w58;
        state.w117 = state.w86 & state.w117;
        state.w117 = state.w118 ^ state.w117;
        state.w95 = state.w117 ^ state.w95;
        state.w117 = state.w86 & ~ state.w114;
        state.w117 = state.w90 ^ state.w117;
        state.w119 = state.w117 ^ state.w119;
        state.w72 = state.w117 ^ state.w72;
        state.w72 = state.w72 & ~ state.w105;
        state.w98 = state.w98 | state.w86;
        state.w98 = state.w118 ^ state.w98;
        state.w98 = state.w97 | state.w98;
        state.w98 = state.w100 ^ state.w98;
        state.w98 = state.w111 & state.w98;
        state.w98 = state.w95 ^ state.w98;
        state.w120 = state.w98 ^ state.w120;
        state.w98 = state.w86 & state.w103;
        state.w98 = state.w104 ^ state.w98;
        // w104 is reassigned only now. The earlier steps that read w104, building w74 and w98, saw
        // its entry value, while this step derives w104 from w98 and w117.
        state.w104 = state.w89 & ~ state.w98;
        state.w104 = state.w117 ^ state.w104;
        state.w104 = state.w104 & ~ state.w105;
        state.w104 = state.w74 ^ state.w104;
        state.w104 = state.w113 | state.w104;
        state.w98 = state.w89 | state.w98;
        state.w98 = state.w61 ^ state.w98;
        state.w98 = state.w105 | state.w98;
        state.w98 = state.w119 ^ state.w98;
        state.w98 = state.w98 & ~ state.w113;
        state.w119 = state.w86 & ~ state.w87;
        state.w119 = state.w89 | state.w119;
        state.w119 = state.w58 ^ state.w119;
        state.w82 = state.w119 ^ state.w82;
        state.w99 = state.w82 ^ state.w99;
        // w121 is updated by XOR into its entry value and, together with w79 and w6, drives the
        // lane splits that follow. w99, w82, w119, w58, w61 and w74 are all derived from it before
        // w122 appears.
        state.w121 = state.w99 ^ state.w121;
        state.w99 = state.w121 ^ state.w79;
        state.w82 = state.w99 & ~ state.w6;
        // w119 and w61 both receive w79 & ~w121 and keep it until the w180 block. There w119 feeds
        // w74 and w61 is XORed with w180.
        state.w119 = state.w79 & ~ state.w121;
        state.w58 = state.w119 & state.w6;
        state.w61 = state.w79 & ~ state.w121;
        state.w74 = state.w79 & state.w121;
        state.w74 = state.w121 ^ state.w74;
        state.w82 = state.w74 ^ state.w82;
        state.w82 = state.w41 & ~ state.w82;
        state.w108 = state.w86 & ~ state.w108;
        state.w108 = state.w107 ^ state.w108;
        state.w108 = state.w97 | state.w108;
        state.w108 = state.w106 ^ state.w108;
        state.w108 = state.w111 & ~ state.w108;
        state.w108 = state.w115 ^ state.w108;
        // w122 is the next control word. The steps down to w59 take the temporaries built at the
        // start, mask each with w122, and gate them by w71 and w41. The results are folded into
        // w123, w125, w59 and w26.
        state.w122 = state.w108 ^ state.w122;
        // w3 still holds (w8 & w4) ^ (w4 & w6) from the opening block. ANDing with w122 keeps it
        // only where w122 is 1, so a lane with w122=0 gives 0 and the next step leaves w3 = w10.
        state.w3 = state.w3 & state.w122;
        state.w3 = state.w10 ^ state.w3;
        state.w3 = state.w71 & ~ state.w3;
        state.w16 = state.w122 | state.w16;
        state.w16 = state.w10 ^ state.w16;
        state.w24 = state.w16 ^ state.w24;
        state.w14 = state.w14 & ~ state.w122;
        state.w14 = state.w20 ^ state.w14;
        state.w14 = state.w71 & state.w14;
        state.w16 = state.w17 & state.w122;
        state.w16 = state.w12 ^ state.w16;
        state.w3 = state.w16 ^ state.w3;
        state.w3 = state.w41 & ~ state.w3;
        state.w3 = state.w24 ^ state.w3;
        state.w123 = state.w3 ^ state.w123;
        state.w3 = state.w122 & state.w20;
        state.w3 = state.w6 ^ state.w3;
        state.w26 = state.w122 & ~ state.w26;
        state.w26 = state.w124 ^ state.w26;
        state.w26 = state.w71 & ~ state.w26;
        state.w22 = state.w22 & state.w122;
        state.w22 = state.w19 ^ state.w22;
        state.w22 = state.w71 & ~ state.w22;
        state.w22 = state.w3 ^ state.w22;
        state.w3 = state.w21 & state.w122;
        state.w3 = state.w23 ^ state.w3;
        state.w3 = state.w71 & state.w3;
        state.w23 = state.w122 | state.w6;
        state.w23 = state.w13 ^ state.w23;
        state.w19 = state.w122 & ~ state.w13;
        state.w19 = state.w9 ^ state.w19;
        state.w19 = state.w71 & state.w19;
        state.w19 = state.w23 ^ state.w19;
        state.w25 = state.w25 & ~ state.w122;
        state.w25 = state.w20 ^ state.w25;
        state.w17 = state.w122 & ~ state.w17;
        state.w17 = state.w6 ^ state.w17;
        state.w26 = state.w17 ^ state.w26;
        state.w26 = state.w41 & ~ state.w26;
        state.w26 = state.w19 ^ state.w26;
        // w26 is XORed with w111's entry value here. w111 is not assigned until the w83 block, so
        // moving this step below that point would change w26.
        state.w26 = state.w26 ^ state.w111;
        state.w15 = state.w122 & ~ state.w15;
        state.w15 = state.w13 ^ state.w15;
        state.w14 = state.w15 ^ state.w14;
        state.w7 = state.w7 & state.w122;
        state.w7 = state.w11 ^ state.w7;
        state.w3 = state.w7 ^ state.w3;
        state.w3 = state.w41 & ~ state.w3;
        state.w3 = state.w22 ^ state.w3;
        state.w125 = state.w3 ^ state.w125;
        state.w21 = state.w21 & state.w122;
        state.w21 = state.w18 ^ state.w21;
        state.w21 = state.w71 & ~ state.w21;
        state.w21 = state.w25 ^ state.w21;
        state.w21 = state.w41 & state.w21;
        state.w21 = state.w14 ^ state.w21;
        // w59 served as a gate in the w48 block with its entry value and is only now updated by
        // XOR. The later w163 step and the w53 block read this new value.
        state.w59 = state.w21 ^ state.w59;
        state.w101 = state.w86 & ~ state.w101;
        state.w101 = state.w102 ^ state.w101;
        state.w101 = state.w101 & ~ state.w97;
        state.w102 = state.w86 & ~ state.w103;
        state.w102 = state.w114 ^ state.w102;
        state.w102 = state.w102 & state.w89;
        state.w102 = state.w84 ^ state.w102;
        state.w84 = state.w86 & ~ state.w2;
        state.w84 = state.w92 ^ state.w84;
        state.w96 = state.w84 ^ state.w96;
        state.w72 = state.w96 ^ state.w72;
        state.w98 = state.w72 ^ state.w98;
        state.w43 = state.w98 ^ state.w43;
        state.w92 = state.w86 & state.w92;
        state.w92 = state.w103 ^ state.w92;
        state.w92 = state.w89 | state.w92;
        state.w92 = state.w80 ^ state.w92;
        state.w92 = state.w92 & ~ state.w105;
        state.w92 = state.w102 ^ state.w92;
        state.w104 = state.w92 ^ state.w104;
        state.w126 = state.w104 ^ state.w126;
        state.w104 = state.w126 | state.w127;
        state.w92 = state.w128 & ~ state.w126;
        state.w87 = state.w86 & ~ state.w87;
        state.w87 = state.w129 ^ state.w87;
        state.w85 = state.w87 ^ state.w85;
        state.w85 = state.w105 | state.w85;
        state.w85 = state.w91 ^ state.w85;
        state.w62 = state.w85 ^ state.w62;
        // w130 is XORed into place. The steps below split it against w66, w4, w5, w35, w60, w63
        // and w65 into many one-step temporaries, which w131 then gates.
        state.w130 = state.w62 ^ state.w130;
        state.w62 = state.w130 & ~ state.w66;
        state.w85 = state.w130 & state.w66;
        state.w85 = state.w35 ^ state.w85;
        state.w91 = state.w130 & state.w65;
        state.w87 = state.w130 & state.w66;
        state.w87 = state.w51 ^ state.w87;
        // w129 = w4 & ~w130: a lane with w4=1 and w130=0 gives 1, and any lane with w130=1 gives
        // 0. It is held until the w153 block XORs it into w64 and w87.
        state.w129 = state.w4 & ~ state.w130;
        state.w102 = state.w130 & ~ state.w5;
        state.w80 = state.w130 & state.w60;
        state.w80 = state.w65 ^ state.w80;
        state.w98 = state.w130 & ~ state.w66;
        state.w98 = state.w65 ^ state.w98;
        state.w72 = state.w130 & ~ state.w35;
        state.w72 = state.w51 ^ state.w72;
        state.w96 = state.w64 ^ state.w130;
        // w84 = w130 | w4 here and w25 = w130 & w4 below are base masks reused across the w153
        // block. w114 = (w130 | w4) & ~w4 reduces to w130 & ~w4, and w18 = w4 & ~w25 reduces to w4
        // & ~w130.
        state.w84 = state.w130 | state.w4;
        state.w114 = state.w84 & ~ state.w4;
        state.w21 = state.w5 | state.w84;
        state.w14 = state.w84 & ~ state.w5;
        state.w25 = state.w130 & state.w4;
        state.w18 = state.w4 & ~ state.w25;
        state.w3 = state.w18 & ~ state.w5;
        state.w22 = state.w5 | state.w18;
        state.w7 = state.w51 ^ state.w130;
        state.w11 = state.w130 & state.w66;
        state.w15 = state.w130 ^ state.w4;
        state.w13 = state.w130 & ~ state.w65;
        state.w13 = state.w66 ^ state.w13;
        state.w64 = state.w130 & ~ state.w64;
        state.w64 = state.w35 ^ state.w64;
        state.w19 = state.w130 & state.w60;
        state.w19 = state.w66 ^ state.w19;
        state.w17 = state.w130 & ~ state.w4;
        state.w17 = state.w17 & ~ state.w5;
        state.w20 = state.w130 & state.w63;
        state.w20 = state.w65 ^ state.w20;
        state.w23 = state.w130 & state.w66;
        state.w23 = state.w65 ^ state.w23;
        state.w65 = state.w86 & ~ state.w103;
        state.w65 = state.w110 ^ state.w65;
        state.w101 = state.w65 ^ state.w101;
        state.w94 = state.w101 ^ state.w94;
        // w131 becomes the gate for the following block, alongside w132 and w133, which both keep
        // their entry values. ORing with w132 sets a lane and AND-NOT with w132 clears it, while
        // w133 & ~x keeps only lanes where w133 is 1 and x is 0.
        state.w131 = state.w94 ^ state.w131;
        state.w94 = state.w131 & ~ state.w66;
        state.w94 = state.w85 ^ state.w94;
        // This gives w19 = w7 ^ (w19 & ~w131), so lanes where w131 is 1 get w7 and lanes where it
        // is 0 get w7 ^ w19.
        state.w19 = state.w19 & ~ state.w131;
        state.w19 = state.w7 ^ state.w19;
        state.w7 = state.w91 & ~ state.w131;
        state.w7 = state.w35 ^ state.w7;
        state.w7 = state.w7 & ~ state.w132;
        state.w20 = state.w20 & ~ state.w131;
        state.w20 = state.w11 ^ state.w20;
        state.w51 = state.w51 | state.w131;
        state.w51 = state.w87 ^ state.w51;
        state.w51 = state.w51 & ~ state.w132;
        state.w87 = state.w23 & ~ state.w131;
        state.w87 = state.w60 ^ state.w87;
        state.w87 = state.w87 & ~ state.w132;
        state.w60 = state.w63 & ~ state.w131;
        state.w60 = state.w23 ^ state.w60;
        state.w60 = state.w60 & ~ state.w132;
        state.w60 = state.w20 ^ state.w60;
        state.w60 = state.w133 & ~ state.w60;
        state.w20 = state.w131 & ~ state.w66;
        state.w20 = state.w63 ^ state.w20;
        state.w63 = state.w80 & ~ state.w131;
        state.w63 = state.w64 ^ state.w63;
        state.w87 = state.w63 ^ state.w87;
        state.w87 = state.w133 & ~ state.w87;
        state.w63 = state.w81 & ~ state.w131;
        state.w64 = state.w131 | state.w96;
        state.w64 = state.w64 & ~ state.w132;
        state.w72 = state.w72 | state.w131;
        state.w72 = state.w98 ^ state.w72;
        state.w72 = state.w132 | state.w72;
        state.w72 = state.w94 ^ state.w72;
        state.w60 = state.w72 ^ state.w60;
        // w134, and below it w135, w136 and w137, receive this block's results by XOR into their
        // entry values. w135, w136 and w137 are then read as gates in later blocks.
        state.w134 = state.w60 ^ state.w134;
        state.w60 = state.w131 & state.w62;
        state.w60 = state.w60 & ~ state.w132;
        state.w60 = state.w20 ^ state.w60;
        state.w60 = state.w133 & ~ state.w60;
        state.w20 = state.w13 & ~ state.w131;
        state.w20 = state.w85 ^ state.w20;
        state.w64 = state.w20 ^ state.w64;
        state.w87 = state.w64 ^ state.w87;
        state.w135 = state.w87 ^ state.w135;
        state.w91 = state.w131 & ~ state.w91;
        state.w91 = state.w13 ^ state.w91;
        state.w7 = state.w91 ^ state.w7;
        state.w96 = state.w131 & ~ state.w96;
        state.w96 = state.w85 ^ state.w96;
        state.w51 = state.w96 ^ state.w51;
        state.w51 = state.w133 & ~ state.w51;
        state.w51 = state.w7 ^ state.w51;
        state.w136 = state.w51 ^ state.w136;
        state.w62 = state.w131 & state.w62;
        state.w62 = state.w80 ^ state.w62;
        state.w62 = state.w132 | state.w62;
        state.w62 = state.w19 ^ state.w62;
        state.w60 = state.w62 ^ state.w60;
        state.w137 = state.w60 ^ state.w137;
        // Masks over w26 and w137 are formed here. w60 is their OR and w62 their XOR, while w19 =
        // w26 & ~w137, and w80 = w19 | w137 reduces to w26 | w137. w51 = w137 & ~w26, and w7 =
        // w137 & ~w51 reduces to w137 & w26, the same value as w96.
        state.w60 = state.w26 | state.w137;
        state.w62 = state.w26 ^ state.w137;
        state.w19 = state.w26 & ~ state.w137;
        state.w80 = state.w19 | state.w137;
        state.w51 = state.w137 & ~ state.w26;
        state.w7 = state.w137 & ~ state.w51;
        state.w96 = state.w137 & state.w26;
        // w138 picks up w42's current value, w42 & ~w43 from the w48 block, before w42 is
        // overwritten later in this block.
        state.w138 = state.w42 ^ state.w138;
        state.w139 = state.w138 ^ state.w139;
        state.w139 = state.w83 & ~ state.w139;
        state.w139 = state.w140 ^ state.w139;
        state.w141 = state.w139 ^ state.w141;
        state.w142 = state.w141 ^ state.w142;
        // From here w142 and w143 drive the gates, with w143 still at its entry value. w145 works
        // as an OR gate: a lane where it is 1 makes w144, w148, w149, w150, w13 and w151 equal 1
        // at the step that ORs them.
        state.w141 = state.w142 & ~ state.w97;
        state.w139 = state.w141 & ~ state.w143;
        state.w141 = state.w141 & ~ state.w143;
        state.w140 = state.w97 | state.w142;
        state.w138 = state.w143 | state.w140;
        // (w143 | w140) ^ w140 reduces to w143 & ~w140. A lane with w143=1 and w140=0 gives 1, and
        // any lane with w140=1 gives 0.
        state.w138 = state.w140 ^ state.w138;
        state.w144 = state.w138 ^ state.w144;
        state.w144 = state.w145 | state.w144;
        state.w138 = state.w140 & ~ state.w97;
        state.w138 = state.w143 | state.w138;
        state.w141 = state.w140 ^ state.w141;
        state.w141 = state.w111 & ~ state.w141;
        state.w141 = state.w97 ^ state.w141;
        state.w146 = state.w141 ^ state.w146;
        state.w146 = state.w147 | state.w146;
        state.w141 = state.w97 & ~ state.w142;
        state.w148 = state.w141 ^ state.w148;
        state.w148 = state.w111 & state.w148;
        state.w144 = state.w148 ^ state.w144;
        state.w144 = state.w144 & ~ state.w147;
        state.w148 = state.w141 & ~ state.w143;
        // This reads w111's entry value, because w111 is reassigned only in the w83 block.
        state.w148 = state.w148 & ~ state.w111;
        state.w148 = state.w145 | state.w148;
        state.w141 = state.w141 & ~ state.w143;
        state.w141 = state.w140 ^ state.w141;
        state.w149 = state.w141 ^ state.w149;
        state.w149 = state.w145 | state.w149;
        state.w141 = state.w142 ^ state.w97;
        state.w42 = state.w143 | state.w141;
        state.w42 = state.w140 ^ state.w42;
        state.w85 = state.w111 & ~ state.w42;
        state.w139 = state.w141 ^ state.w139;
        state.w139 = state.w111 | state.w139;
        state.w91 = state.w142 & state.w97;
        state.w150 = state.w91 ^ state.w150;
        state.w150 = state.w145 | state.w150;
        state.w13 = state.w91 & ~ state.w143;
        state.w13 = state.w140 ^ state.w13;
        state.w13 = state.w145 | state.w13;
        state.w87 = state.w143 | state.w91;
        state.w87 = state.w91 ^ state.w87;
        state.w151 = state.w87 ^ state.w151;
        state.w151 = state.w145 | state.w151;
        state.w87 = state.w91 & state.w111;
        state.w64 = state.w143 | state.w91;
        state.w64 = state.w141 ^ state.w64;
        state.w87 = state.w64 ^ state.w87;
        state.w148 = state.w87 ^ state.w148;
        state.w87 = state.w97 & ~ state.w91;
        state.w64 = state.w143 | state.w87;
        state.w64 = state.w111 & ~ state.w64;
        state.w20 = state.w143 | state.w87;
        state.w20 = state.w140 ^ state.w20;
        state.w64 = state.w20 ^ state.w64;
        state.w13 = state.w64 ^ state.w13;
        state.w13 = state.w13 & ~ state.w147;
        state.w138 = state.w87 ^ state.w138;
        state.w152 = state.w138 ^ state.w152;
        state.w150 = state.w152 ^ state.w150;
        state.w146 = state.w150 ^ state.w146;
        // w153 is XORed into place. With w130, w84, w25, w4 and w5 it produces the long chain that
        // ends in w38, w56 and w89, with w66 and w8 gating many of its terms.
        state.w153 = state.w146 ^ state.w153;
        state.w146 = state.w114 ^ state.w153;
        // The two steps after this one compute w146 ^ (w146 & w5), which reduces to w146 & ~w5, so
        // w152 = w66 & ~(w146 & ~w5).
        state.w150 = state.w5 | state.w146;
        state.w152 = state.w146 & state.w5;
        state.w152 = state.w146 ^ state.w152;
        state.w152 = state.w66 & ~ state.w152;
        state.w146 = state.w153 & ~ state.w25;
        state.w146 = state.w84 ^ state.w146;
        state.w102 = state.w146 ^ state.w102;
        state.w102 = state.w66 & ~ state.w102;
        state.w87 = state.w153 & state.w15;
        state.w87 = state.w84 ^ state.w87;
        state.w87 = state.w5 | state.w87;
        state.w64 = state.w153 & ~ state.w84;
        state.w64 = state.w129 ^ state.w64;
        state.w150 = state.w64 ^ state.w150;
        state.w150 = state.w66 & ~ state.w150;
        state.w64 = state.w153 & state.w130;
        state.w87 = state.w64 ^ state.w87;
        state.w150 = state.w87 ^ state.w150;
        state.w150 = state.w8 & state.w150;
        state.w87 = state.w153 & ~ state.w25;
        state.w87 = state.w129 ^ state.w87;
        state.w17 = state.w87 ^ state.w17;
        state.w102 = state.w17 ^ state.w102;
        state.w102 = state.w8 & state.w102;
        state.w17 = state.w153 & state.w130;
        state.w17 = state.w4 ^ state.w17;
        state.w3 = state.w17 ^ state.w3;
        state.w3 = state.w66 & state.w3;
        state.w17 = state.w153 & ~ state.w84;
        state.w17 = state.w114 ^ state.w17;
        state.w3 = state.w17 ^ state.w3;
        state.w3 = state.w8 & ~ state.w3;
        state.w15 = state.w153 & ~ state.w15;
        state.w15 = state.w25 ^ state.w15;
        state.w14 = state.w15 ^ state.w14;
        state.w15 = state.w153 & state.w84;
        state.w15 = state.w18 ^ state.w15;
        state.w22 = state.w15 ^ state.w22;
        state.w22 = state.w66 & state.w22;
        // This is where the long-held w0 = w5 | w4 and w1 = w66 & ~(w4 & w5) finally meet w15. The
        // resulting XOR chain reaches w3.
        state.w0 = state.w15 ^ state.w0;
        state.w1 = state.w0 ^ state.w1;
        state.w3 = state.w1 ^ state.w3;
        // w143 still has its entry value here and is reassigned only in the w180 block, so this
        // XOR must stay above that point.
        state.w3 = state.w3 ^ state.w143;
        state.w1 = state.w153 & state.w130;
        state.w1 = state.w130 ^ state.w1;
        state.w1 = state.w1 & state.w5;
        state.w1 = state.w66 & ~ state.w1;
        state.w1 = state.w14 ^ state.w1;
        state.w14 = state.w153 & ~ state.w84;
        state.w14 = state.w84 ^ state.w14;
        state.w21 = state.w14 ^ state.w21;
        state.w21 = state.w66 & state.w21;
        state.w21 = state.w8 & ~ state.w21;
        state.w21 = state.w1 ^ state.w21;
        // w38 is XORed into place, then compared lane by lane with w135. w21, w1 and w14 all
        // receive w38 & ~w135, w84 = (w135 | w38) ^ w38 reduces to w135 & ~w38, and w0 becomes
        // w135 | w38.
        state.w38 = state.w21 ^ state.w38;
        state.w21 = state.w38 & ~ state.w135;
        state.w1 = state.w38 & ~ state.w135;
        state.w14 = state.w38 & ~ state.w135;
        state.w84 = state.w135 | state.w38;
        state.w84 = state.w38 ^ state.w84;
        state.w0 = state.w135 | state.w38;
        state.w15 = state.w153 & ~ state.w130;
        state.w15 = state.w114 ^ state.w15;
        state.w114 = state.w15 ^ state.w5;
        state.w22 = state.w114 ^ state.w22;
        state.w102 = state.w22 ^ state.w102;
        // w56 is XORed into place and split against w136 into w102 (OR), w22 (AND) and w114 (XOR).
        // w25 = w136 & ~(w136 & ~w56) reduces to w136 & w56, and w87 = w136 | (w56 & ~w136)
        // reduces to w136 | w56.
        state.w56 = state.w102 ^ state.w56;
        state.w102 = state.w136 | state.w56;
        state.w22 = state.w56 & state.w136;
        state.w114 = state.w56 ^ state.w136;
        state.w18 = state.w136 & ~ state.w56;
        state.w25 = state.w136 & ~ state.w18;
        state.w17 = state.w56 & ~ state.w136;
        state.w87 = state.w136 | state.w17;
        // w15 still holds (w130 & ~w4) ^ (w153 & ~w130) from just above. It does not include the
        // w114 reassigned from w56. ORing with w5 sets the lanes where w5 is 1 before w146 is
        // XORed in.
        state.w15 = state.w5 | state.w15;
        state.w15 = state.w146 ^ state.w15;
        state.w152 = state.w15 ^ state.w152;
        state.w150 = state.w152 ^ state.w150;
        // w89 was read as a gate throughout the w86 block with its entry value and is only updated
        // here, by XOR with w150.
        state.w89 = state.w150 ^ state.w89;
        state.w138 = state.w111 | state.w138;
        state.w138 = state.w42 ^ state.w138;
        state.w138 = state.w138 & ~ state.w145;
        state.w91 = state.w111 | state.w91;
        state.w151 = state.w91 ^ state.w151;
        state.w151 = state.w147 | state.w151;
        state.w151 = state.w148 ^ state.w151;
        // w83 is the next control word. Together with w79, w154, w78 and w155 it drives the
        // following block, where w43, as updated in the w86 block, gates terms built from w83 and
        // entry words.
        state.w83 = state.w151 ^ state.w83;
        // As with w145 earlier, ORing a term with w155 forces that lane to 1, and AND-NOT with
        // w155 forces it to 0, in the steps below.
        state.w151 = state.w83 & ~ state.w79;
        state.w148 = state.w151 & ~ state.w154;
        state.w148 = state.w83 ^ state.w148;
        state.w91 = state.w78 | state.w148;
        state.w91 = state.w83 ^ state.w91;
        state.w91 = state.w155 | state.w91;
        // w111 and w42 both take w151 & ~w78 here. w42 is then extended through the w64 and w155
        // steps, while w111 is combined later with the w19 chain before reaching w145.
        state.w111 = state.w151 & ~ state.w78;
        state.w42 = state.w151 & ~ state.w78;
        state.w156 = state.w83 & ~ state.w156;
        state.w156 = state.w157 ^ state.w156;
        state.w157 = state.w43 & state.w156;
        state.w150 = state.w83 | state.w158;
        state.w150 = state.w150 & ~ state.w43;
        state.w150 = state.w156 ^ state.w150;
        state.w156 = state.w79 & ~ state.w83;
        state.w152 = state.w156 & ~ state.w154;
        state.w15 = state.w152 & ~ state.w78;
        state.w152 = state.w78 | state.w152;
        state.w159 = state.w83 | state.w159;
        state.w159 = state.w160 ^ state.w159;
        state.w157 = state.w159 ^ state.w157;
        state.w159 = state.w79 | state.w83;
        state.w146 = state.w154 | state.w159;
        state.w129 = state.w78 | state.w159;
        state.w129 = state.w159 ^ state.w129;
        state.w64 = state.w159 & ~ state.w154;
        state.w64 = state.w79 ^ state.w64;
        state.w42 = state.w64 ^ state.w42;
        state.w42 = state.w155 | state.w42;
        state.w64 = state.w159 & ~ state.w154;
        state.w20 = state.w159 & ~ state.w154;
        state.w140 = state.w159 & ~ state.w83;
        state.w72 = state.w154 | state.w140;
        state.w72 = state.w151 ^ state.w72;
        state.w94 = state.w159 & ~ state.w154;
        state.w94 = state.w78 | state.w94;
        state.w161 = state.w83 & state.w161;
        state.w161 = state.w43 & ~ state.w161;
        state.w98 = state.w79 & state.w83;
        state.w23 = state.w98 & ~ state.w154;
        state.w23 = state.w83 ^ state.w23;
        state.w11 = state.w78 | state.w23;
        state.w23 = state.w23 & state.w78;
        state.w23 = state.w83 ^ state.w23;
        state.w23 = state.w155 | state.w23;
        state.w101 = state.w83 & ~ state.w98;
        state.w65 = state.w154 | state.w101;
        state.w65 = state.w159 ^ state.w65;
        state.w152 = state.w65 ^ state.w152;
        state.w91 = state.w152 ^ state.w91;
        state.w20 = state.w101 ^ state.w20;
        state.w76 = state.w20 ^ state.w76;
        state.w76 = state.w76 & ~ state.w155;
        state.w76 = state.w129 ^ state.w76;
        state.w76 = state.w112 & ~ state.w76;
        state.w15 = state.w98 ^ state.w15;
        state.w129 = state.w98 & ~ state.w154;
        state.w129 = state.w156 ^ state.w129;
        state.w156 = state.w154 | state.w83;
        state.w156 = state.w159 ^ state.w156;
        state.w156 = state.w78 & ~ state.w156;
        state.w156 = state.w83 ^ state.w156;
        state.w156 = state.w156 & ~ state.w155;
        state.w162 = state.w162 & ~ state.w83;
        state.w163 = state.w83 & state.w163;
        state.w163 = state.w164 ^ state.w163;
        state.w163 = state.w43 & state.w163;
        state.w163 = state.w165 ^ state.w163;
        state.w163 = state.w78 | state.w163;
        state.w163 = state.w157 ^ state.w163;
        // w48 is XORed a second time, now with the w163 chain. Every read of w48 below this point,
        // including the whole w53 block, sees the new value, while the w48 block above saw the
        // earlier one.
        state.w48 = state.w163 ^ state.w48;
        state.w163 = state.w48 & ~ state.w25;
        state.w163 = state.w56 ^ state.w163;
        state.w163 = state.w59 | state.w163;
        state.w157 = state.w48 & ~ state.w17;
        state.w165 = state.w79 ^ state.w83;
        state.w164 = state.w165 & ~ state.w154;
        state.w164 = state.w98 ^ state.w164;
        state.w11 = state.w164 ^ state.w11;
        state.w23 = state.w11 ^ state.w23;
        state.w146 = state.w165 ^ state.w146;
        state.w94 = state.w146 ^ state.w94;
        state.w42 = state.w94 ^ state.w42;
        state.w76 = state.w42 ^ state.w76;
        // w166 is XORed into place and gates the masks formed earlier from w26, w137, w51, w19,
        // w80, w62, w60 and w96. w26 ^ (w166 & w26) reduces to w26 & ~w166. w26 ^ (w166 & ~w26)
        // reduces to w26 | w166, since the two terms never share a set bit.
        state.w166 = state.w76 ^ state.w166;
        state.w76 = state.w166 & state.w26;
        state.w76 = state.w26 ^ state.w76;
        state.w42 = state.w60 ^ state.w166;
        state.w94 = state.w166 & state.w26;
        state.w94 = state.w137 ^ state.w94;
        state.w146 = state.w166 & state.w51;
        state.w11 = state.w166 & ~ state.w26;
        state.w11 = state.w26 ^ state.w11;
        state.w164 = state.w166 & state.w137;
        state.w164 = state.w51 ^ state.w164;
        state.w98 = state.w166 & state.w19;
        state.w98 = state.w80 ^ state.w98;
        state.w80 = state.w166 & state.w80;
        state.w80 = state.w96 ^ state.w80;
        state.w159 = state.w166 & ~ state.w62;
        state.w159 = state.w51 ^ state.w159;
        state.w20 = state.w166 & ~ state.w26;
        state.w20 = state.w137 ^ state.w20;
        state.w101 = state.w166 & ~ state.w26;
        state.w101 = state.w19 ^ state.w101;
        state.w152 = state.w166 & state.w62;
        state.w152 = state.w62 ^ state.w152;
        state.w65 = state.w166 & ~ state.w60;
        state.w65 = state.w96 ^ state.w65;
        state.w96 = state.w166 & state.w26;
        state.w96 = state.w19 ^ state.w96;
        // w19 is reassigned only after its last read in the w166 masks, so it can start the chain
        // that updates w167.
        state.w19 = state.w165 & ~ state.w154;
        state.w19 = state.w151 ^ state.w19;
        state.w111 = state.w19 ^ state.w111;
        state.w111 = state.w111 & ~ state.w155;
        state.w111 = state.w112 & ~ state.w111;
        state.w19 = state.w78 | state.w165;
        state.w19 = state.w148 ^ state.w19;
        state.w19 = state.w19 & ~ state.w155;
        state.w19 = state.w15 ^ state.w19;
        state.w19 = state.w112 & state.w19;
        state.w19 = state.w91 ^ state.w19;
        state.w167 = state.w19 ^ state.w167;
        state.w64 = state.w165 ^ state.w64;
        state.w64 = state.w78 | state.w64;
        state.w64 = state.w72 ^ state.w64;
        state.w156 = state.w64 ^ state.w156;
        state.w111 = state.w156 ^ state.w111;
        // w145 was read as an OR gate in the w142 block with its entry value and is updated only
        // here, from w111.
        state.w145 = state.w111 ^ state.w145;
        state.w168 = state.w168 & ~ state.w83;
        state.w169 = state.w83 & state.w169;
        state.w169 = state.w43 & state.w169;
        state.w170 = state.w83 & ~ state.w170;
        state.w170 = state.w171 ^ state.w170;
        state.w170 = state.w43 & state.w170;
        state.w170 = state.w162 ^ state.w170;
        state.w170 = state.w78 | state.w170;
        state.w172 = state.w83 & state.w172;
        state.w172 = state.w173 ^ state.w172;
        state.w172 = state.w43 & state.w172;
        state.w172 = state.w168 ^ state.w172;
        state.w172 = state.w78 | state.w172;
        state.w172 = state.w150 ^ state.w172;
        // w86 is XORed with the w172 chain, whose terms come from w83, w43 and w150. w172 is then
        // reused at once for a separate chain that ends in w105.
        state.w86 = state.w172 ^ state.w86;
        state.w172 = state.w78 | state.w83;
        state.w172 = state.w129 ^ state.w172;
        state.w172 = state.w155 | state.w172;
        state.w174 = state.w83 & ~ state.w174;
        state.w174 = state.w175 ^ state.w174;
        state.w175 = state.w154 | state.w83;
        state.w175 = state.w78 | state.w175;
        state.w175 = state.w140 ^ state.w175;
        state.w172 = state.w175 ^ state.w172;
        state.w172 = state.w112 & ~ state.w172;
        state.w172 = state.w23 ^ state.w172;
        // w105 was a gate with its entry value in the w86 block and is updated here. Next, w23 and
        // w172 both become w135 | w38 | w105, and w172 = w105 ^ that reduces to (w135 | w38) &
        // ~w105.
        state.w105 = state.w172 ^ state.w105;
        state.w172 = state.w38 | state.w105;
        state.w23 = state.w135 | state.w172;
        state.w172 = state.w135 | state.w172;
        state.w172 = state.w105 ^ state.w172;
        state.w175 = state.w105 ^ state.w38;
        state.w140 = state.w135 | state.w175;
        state.w129 = state.w175 & ~ state.w135;
        state.w150 = state.w175 ^ state.w135;
        state.w168 = state.w38 & ~ state.w105;
        state.w173 = state.w38 & ~ state.w168;
        state.w173 = state.w135 | state.w173;
        state.w173 = state.w168 ^ state.w173;
        state.w21 = state.w168 ^ state.w21;
        state.w129 = state.w168 ^ state.w129;
        state.w162 = state.w105 & state.w38;
        state.w162 = state.w162 ^ state.w135;
        state.w171 = state.w105 & ~ state.w38;
        state.w111 = state.w38 | state.w171;
        state.w140 = state.w111 ^ state.w140;
        state.w111 = state.w111 & ~ state.w135;
        state.w111 = state.w105 ^ state.w111;
        state.w156 = state.w135 | state.w171;
        state.w156 = state.w175 ^ state.w156;
        state.w175 = state.w171 & ~ state.w135;
        state.w14 = state.w171 ^ state.w14;
        state.w176 = state.w83 & ~ state.w176;
        state.w176 = state.w128 ^ state.w176;
        state.w176 = state.w43 & ~ state.w176;
        state.w176 = state.w174 ^ state.w176;
        state.w170 = state.w176 ^ state.w170;
        // w28 is XORed into place and gates the masks just built, with w123 as a final mask. Each
        // w123 & ~x step keeps only lanes where w123 is 1 and the inner term is 0.
        state.w28 = state.w170 ^ state.w28;
        state.w172 = state.w172 & ~ state.w28;
        state.w172 = state.w150 ^ state.w172;
        state.w170 = state.w84 & state.w28;
        state.w170 = state.w0 ^ state.w170;
        state.w170 = state.w123 & ~ state.w170;
        state.w111 = state.w28 | state.w111;
        state.w1 = state.w28 & ~ state.w1;
        state.w1 = state.w140 ^ state.w1;
        state.w84 = state.w84 & state.w28;
        state.w84 = state.w23 ^ state.w84;
        state.w170 = state.w84 ^ state.w170;
        state.w84 = state.w168 & ~ state.w28;
        state.w84 = state.w168 ^ state.w84;
        state.w84 = state.w123 & ~ state.w84;
        state.w84 = state.w1 ^ state.w84;
        state.w156 = state.w28 & ~ state.w156;
        state.w156 = state.w150 ^ state.w156;
        // w0 takes its final form from w28, w129, w123 and w111. The w135 | w38 it held until now
        // was read for w170 just above and is consumed by this step.
        state.w0 = state.w28 & ~ state.w0;
        state.w0 = state.w129 ^ state.w0;
        state.w0 = state.w123 & ~ state.w0;
        state.w0 = state.w111 ^ state.w0;
        state.w168 = state.w28 & ~ state.w168;
        state.w168 = state.w105 ^ state.w168;
        state.w168 = state.w123 & ~ state.w168;
        state.w168 = state.w172 ^ state.w168;
        state.w173 = state.w173 ^ state.w28;
        state.w172 = state.w28 & ~ state.w162;
        state.w172 = state.w105 ^ state.w172;
        state.w172 = state.w172 & state.w123;
        state.w172 = state.w173 ^ state.w172;
        state.w162 = state.w28 | state.w162;
        state.w162 = state.w150 ^ state.w162;
        state.w162 = state.w123 & ~ state.w162;
        state.w150 = state.w38 | state.w28;
        state.w14 = state.w14 & state.w28;
        state.w14 = state.w21 ^ state.w14;
        state.w14 = state.w123 & ~ state.w14;
        state.w14 = state.w156 ^ state.w14;
        state.w156 = state.w28 & ~ state.w38;
        state.w175 = state.w175 & state.w28;
        state.w175 = state.w38 ^ state.w175;
        state.w162 = state.w175 ^ state.w162;
        state.w175 = state.w28 & ~ state.w38;
        state.w177 = state.w83 & state.w177;
        state.w177 = state.w178 ^ state.w177;
        state.w169 = state.w177 ^ state.w169;
        state.w169 = state.w169 & ~ state.w78;
        state.w160 = state.w83 & ~ state.w160;
        state.w160 = state.w179 ^ state.w160;
        state.w161 = state.w160 ^ state.w161;
        state.w169 = state.w161 ^ state.w169;
        state.w169 = state.w169 ^ state.w142;
        // Here the entry w143 is read for the last time and then replaced. The w142 read here is
        // still the value from the w142 block.
        state.w143 = state.w142 & ~ state.w143;
        state.w143 = state.w141 ^ state.w143;
        state.w139 = state.w143 ^ state.w139;
        state.w138 = state.w139 ^ state.w138;
        state.w13 = state.w138 ^ state.w13;
        // w180 is XORed into place and joins w121, w79 and w6 as gates, while w41 and w112 mask
        // the results. AND-NOT with w112 clears lanes where it is 1, and OR with w112 sets them.
        state.w180 = state.w13 ^ state.w180;
        state.w13 = state.w121 & ~ state.w180;
        state.w138 = state.w79 & state.w13;
        state.w139 = state.w180 & state.w121;
        state.w141 = state.w79 & state.w139;
        state.w141 = state.w13 ^ state.w141;
        state.w141 = state.w6 | state.w141;
        state.w13 = state.w121 | state.w180;
        state.w13 = state.w79 & ~ state.w13;
        state.w13 = state.w13 & state.w6;
        state.w13 = state.w99 ^ state.w13;
        state.w99 = state.w180 & ~ state.w121;
        state.w142 = state.w79 & state.w99;
        state.w142 = state.w99 ^ state.w142;
        state.w142 = state.w142 & state.w6;
        state.w138 = state.w99 ^ state.w138;
        state.w161 = state.w6 | state.w138;
        state.w138 = state.w138 & state.w6;
        state.w99 = state.w121 | state.w99;
        state.w160 = state.w79 & state.w99;
        state.w160 = state.w139 ^ state.w160;
        state.w138 = state.w160 ^ state.w138;
        state.w99 = state.w99 ^ state.w79;
        state.w99 = state.w6 & state.w99;
        state.w99 = state.w74 ^ state.w99;
        state.w99 = state.w41 & ~ state.w99;
        state.w74 = state.w180 & ~ state.w6;
        state.w74 = state.w119 ^ state.w74;
        state.w74 = state.w41 & ~ state.w74;
        state.w74 = state.w138 ^ state.w74;
        state.w74 = state.w74 & ~ state.w112;
        // w138 = w180 ^ w121 is held through several uses. For example, in a lane with w79=1,
        // w180=1 and w121=0, w138 is 1, so both w79 & ~w138 terms are 0, giving w13 = w121 = 0 and
        // w160 = w180 = 1.
        state.w138 = state.w180 ^ state.w121;
        state.w58 = state.w138 ^ state.w58;
        state.w58 = state.w41 & state.w58;
        state.w58 = state.w13 ^ state.w58;
        state.w13 = state.w79 & ~ state.w138;
        state.w13 = state.w121 ^ state.w13;
        state.w119 = state.w6 | state.w13;
        state.w13 = state.w6 | state.w13;
        state.w160 = state.w79 & ~ state.w138;
        state.w160 = state.w180 ^ state.w160;
        state.w13 = state.w160 ^ state.w13;
        state.w13 = state.w41 & ~ state.w13;
        state.w13 = state.w161 ^ state.w13;
        state.w13 = state.w13 & ~ state.w112;
        state.w161 = state.w79 & ~ state.w138;
        state.w161 = state.w6 | state.w161;
        state.w139 = state.w79 & ~ state.w180;
        state.w139 = state.w138 ^ state.w139;
        state.w139 = state.w139 ^ state.w6;
        state.w61 = state.w180 ^ state.w61;
        state.w141 = state.w61 ^ state.w141;
        state.w82 = state.w141 ^ state.w82;
        state.w13 = state.w82 ^ state.w13;
        state.w103 = state.w13 ^ state.w103;
        state.w94 = state.w94 & ~ state.w103;
        state.w13 = state.w41 & state.w61;
        state.w13 = state.w139 ^ state.w13;
        state.w74 = state.w13 ^ state.w74;
        // w32 served as a gate with its entry value near the start and is now XORed into place. It
        // is paired with w28 and w38 for the masks that follow, for example w139 = w32 & ~w28 and
        // w111 = w28 & ~w32.
        state.w32 = state.w74 ^ state.w32;
        state.w74 = state.w32 ^ state.w28;
        state.w13 = state.w38 | state.w32;
        state.w13 = state.w74 ^ state.w13;
        state.w139 = state.w32 & ~ state.w28;
        state.w82 = state.w139 & ~ state.w38;
        state.w141 = state.w139 & ~ state.w38;
        state.w179 = state.w28 | state.w139;
        state.w177 = state.w179 & ~ state.w38;
        state.w178 = state.w179 & ~ state.w38;
        state.w178 = state.w28 ^ state.w178;
        state.w175 = state.w139 ^ state.w175;
        state.w21 = state.w139 & ~ state.w38;
        state.w21 = state.w28 ^ state.w21;
        state.w173 = state.w32 | state.w28;
        state.w150 = state.w173 ^ state.w150;
        state.w173 = state.w32 & ~ state.w38;
        state.w111 = state.w28 & ~ state.w32;
        state.w141 = state.w111 ^ state.w141;
        // w28 & ~(w28 & ~w32) reduces to w28 & w32. Likewise, w140 two steps below reduces from
        // w32 ^ (w32 & ~w38) to w32 & w38.
        state.w129 = state.w28 & ~ state.w111;
        state.w177 = state.w129 ^ state.w177;
        state.w1 = state.w38 | state.w129;
        state.w1 = state.w111 ^ state.w1;
        state.w23 = state.w111 & ~ state.w38;
        state.w23 = state.w179 ^ state.w23;
        state.w179 = state.w111 ^ state.w38;
        state.w140 = state.w32 & ~ state.w38;
        state.w140 = state.w32 ^ state.w140;
        state.w176 = state.w32 & state.w28;
        state.w176 = state.w176 & ~ state.w38;
        state.w176 = state.w129 ^ state.w176;
        state.w119 = state.w61 ^ state.w119;
        state.w119 = state.w41 & state.w119;
        state.w161 = state.w61 ^ state.w161;
        state.w119 = state.w161 ^ state.w119;
        state.w119 = state.w119 | state.w112;
        state.w119 = state.w58 ^ state.w119;
        state.w181 = state.w119 ^ state.w181;
        state.w119 = state.w79 & state.w180;
        state.w119 = state.w138 ^ state.w119;
        state.w138 = state.w6 & state.w119;
        state.w138 = state.w61 ^ state.w138;
        state.w99 = state.w138 ^ state.w99;
        state.w119 = state.w6 & ~ state.w119;
        state.w119 = state.w160 ^ state.w119;
        state.w119 = state.w41 & state.w119;
        state.w119 = state.w142 ^ state.w119;
        state.w119 = state.w112 | state.w119;
        state.w119 = state.w99 ^ state.w119;
        // w53 is updated by XOR and the steps below compare it lane by lane with w136, w17, w114,
        // w18, w56 and w102, under w48 and w59. The earlier w48 block read w53's entry value
        // instead.
        state.w53 = state.w119 ^ state.w53;
        state.w119 = state.w53 & state.w136;
        state.w119 = state.w136 ^ state.w119;
        // w119 = w48 & ~(w136 & ~w53). For example, with w48=1, w136=1 and w53=0 the inner term is
        // 1 and the lane gives 0.
        state.w119 = state.w48 & ~ state.w119;
        state.w99 = state.w53 & state.w17;
        state.w99 = state.w136 ^ state.w99;
        state.w142 = state.w48 & ~ state.w99;
        state.w99 = state.w48 & ~ state.w99;
        state.w160 = state.w136 ^ state.w53;
        state.w160 = state.w48 & ~ state.w160;
        state.w138 = state.w53 & state.w114;
        state.w138 = state.w114 ^ state.w138;
        state.w61 = state.w48 & ~ state.w53;
        state.w58 = state.w53 & state.w136;
        state.w58 = state.w25 ^ state.w58;
        state.w58 = state.w48 & ~ state.w58;
        state.w161 = state.w53 & ~ state.w17;
        state.w161 = state.w18 ^ state.w161;
        state.w61 = state.w161 ^ state.w61;
        state.w119 = state.w161 ^ state.w119;
        state.w119 = state.w119 & ~ state.w59;
        state.w161 = state.w53 & ~ state.w136;
        state.w161 = state.w18 ^ state.w161;
        state.w161 = state.w48 & state.w161;
        state.w129 = state.w53 & state.w18;
        state.w129 = state.w18 ^ state.w129;
        state.w174 = state.w53 & ~ state.w18;
        state.w174 = state.w56 ^ state.w174;
        state.w160 = state.w174 ^ state.w160;
        state.w160 = state.w160 & ~ state.w59;
        // w102 still holds w136 | w56, so this yields w53 & ~(w136 | w56). The next steps clear it
        // where w48 is 1 and set it where w59 is 1, so a lane with w59=1 gives 1 before w61 is
        // XORed in.
        state.w102 = state.w53 & ~ state.w102;
        state.w102 = state.w102 & ~ state.w48;
        state.w102 = state.w59 | state.w102;
        state.w102 = state.w61 ^ state.w102;
        state.w61 = state.w53 & state.w56;
        state.w61 = state.w25 ^ state.w61;
        state.w61 = state.w48 & ~ state.w61;
        state.w174 = state.w53 & state.w136;
        state.w174 = state.w48 & ~ state.w174;
        state.w174 = state.w138 ^ state.w174;
        state.w174 = state.w174 & ~ state.w59;
        // The final steps fold w171 into w157 and then into w163. w157 has held w48 & ~w17, using
        // the updated w48, since the w83 block. w163 still holds w59 | (w56 ^ (w48 & ~w25)), and
        // it is the last word written.
        state.w171 = state.w53 & ~ state.w18;
        state.w171 = state.w136 ^ state.w171;
        state.w157 = state.w171 ^ state.w157;
        state.w163 = state.w157 ^ state.w163;
    }
}

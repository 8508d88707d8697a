/*
 * Applies one fixed Boolean circuit to the numbered words of a CipherState. transform is a
 * straight-line run of about a thousand assignments built only from XOR, AND, OR and
 * AND-with-complement, so bit k of every result depends only on bit k of the words it reads, and
 * all bit positions are computed at once. The constructor keeps a reference to the caller's state
 * object, and transform rewrites that object's words in place, so each call's effect is seen by
 * every other holder of the object and carries into the next call. There are no branches, loops or
 * return values. Many words act first as inputs, then as scratch, then as outputs, so the
 * statement order is itself the computation, and a second call builds on the first rather than
 * repeating it.
 */
package unnamed;

// Fixed bitwise mixing round over the words of a shared CipherState.
final class StateTransform implements BlockTransform {
    /**
     * The only target of every round. It is never reassigned, so the
     * transform keeps no data of its own beyond which CipherState it works on.
     */
    private CipherState state;
    StateTransform (CipherState initial) {
        // The given object is stored here without any copy, so words the caller changes later are
        // what the next round reads. A null argument is accepted here; the first word access in
        // transform then throws NullPointerException before any word has changed.
        this.state = initial;
    }

    // Both buffers are ignored; only the state words are updated.
    @Override
    public final void transform(byte[] in, byte[] out) {
        // Each statement overwrites one word with a bitwise function of the words as they stand at
        // that moment. Moving, merging or reordering statements therefore changes the result, even
        // where two formulas look alike. Many words, such as word120, are read first with their
        // incoming value and then reused as scratch several times, and only their last assignment
        // survives the call. Here word160 becomes word120 ^ word160 ^ word25. It is folded into
        // word148 before it is overwritten a few statements below.
        state.word160 = state.word120 ^ state.word160;
        state.word160 = state.word160 ^ state.word25;
        state.word148 = state.word160 ^ state.word148;
        // word121 becomes word150 ^ (word25 & word121). This must come before word150 is
        // reassigned two statements down, because it needs the incoming word150 and not word1 ^
        // word55.
        state.word121 = state.word25 & state.word121;
        state.word121 = state.word150 ^ state.word121;
        state.word150 = state.word1 ^ state.word55;
        state.word160 = state.word150 ^ state.word39;
        // These two statements compute (word39 | word150) ^ word150, which equals word39 &
        // ~word150. With word39 = 1100 and word150 = 1010, the OR is 1110 and the XOR gives 0100,
        // the same as 1100 & 0101. The result is XORed into word73.
        state.word120 = state.word39 | state.word150;
        state.word120 = state.word150 ^ state.word120;
        state.word73 = state.word120 ^ state.word73;
        // The OR is computed again rather than kept, because its holder word120 has already been
        // consumed into word73. Masked by ~word63 and XORed with word155, it gives the term folded
        // into word145.
        state.word120 = state.word39 | state.word150;
        state.word120 = state.word120 & (~ state.word63);
        state.word120 = state.word155 ^ state.word120;
        state.word145 = state.word120 ^ state.word145;
        // This nested chain leaves word120 = word73 ^ (word47 | (word138 ^ (word63 | (word55 ^
        // (word1 & ~word39))))). Here word73 is the value just updated above, not the incoming
        // one. The result waits in word120 until it becomes part of the word60 update.
        state.word120 = state.word1 & (~ state.word39);
        state.word120 = state.word55 ^ state.word120;
        state.word120 = state.word63 | state.word120;
        state.word120 = state.word138 ^ state.word120;
        state.word120 = state.word47 | state.word120;
        state.word120 = state.word73 ^ state.word120;
        // word73 is now scratch. It ends as word121 ^ (word63 & ~(word147 ^ ((word1 ^ word17) &
        // word25))), using word121 as rebuilt above. That term is XORed into word99, and the new
        // word99 is then XORed into word26, so both state words change.
        state.word73 = state.word1 ^ state.word17;
        state.word73 = state.word73 & state.word25;
        state.word73 = state.word147 ^ state.word73;
        state.word73 = state.word63 & (~ state.word73);
        state.word73 = state.word121 ^ state.word73;
        state.word99 = state.word73 ^ state.word99;
        state.word26 = state.word99 ^ state.word26;
        // Both masks read word26 after its update. word26 & ~word42 and word42 | word26 are parked
        // in word99 and word73 until the section driven by the updated word4 folds them back in.
        state.word99 = state.word26 & (~ state.word42);
        state.word73 = state.word42 | state.word26;
        // word147 starts as the shared subterm word55 & word1. It is masked by word63 for word138,
        // XORed into word135 and later into word91, and masked by ~word39 twice. It must keep this
        // value until all of those reads are done.
        state.word147 = state.word55 & state.word1;
        state.word138 = state.word147 & state.word63;
        state.word138 = state.word141 ^ state.word138;
        state.word138 = state.word138 & (~ state.word47);
        state.word135 = state.word147 ^ state.word135;
        state.word70 = state.word135 ^ state.word70;
        state.word70 = state.word47 | state.word70;
        state.word135 = state.word147 & (~ state.word39);
        state.word135 = state.word150 ^ state.word135;
        state.word135 = state.word63 | state.word135;
        state.word135 = state.word160 ^ state.word135;
        // word85 takes in the word135 term, is ORed with word31 and XORed with word72, and the
        // result is folded into word58. word85 and word72 are then rebuilt at once from the new
        // word58, as word42 & ~word58 and word26 & ~word58.
        state.word85 = state.word135 ^ state.word85;
        state.word85 = state.word85 | state.word31;
        state.word85 = state.word72 ^ state.word85;
        state.word58 = state.word85 ^ state.word58;
        state.word85 = state.word42 & (~ state.word58);
        state.word72 = state.word26 & (~ state.word58);
        state.word135 = state.word39 | state.word147;
        state.word135 = state.word91 ^ state.word135;
        // word91 = word147 ^ (word147 & ~word39) equals word147 & word39. With word147 = 1100 and
        // word39 = 1010, 1100 & 0101 = 0100, and 1100 ^ 0100 = 1000, which is 1100 & 1010.
        state.word91 = state.word147 & (~ state.word39);
        state.word91 = state.word147 ^ state.word91;
        state.word150 = state.word91 & (~ state.word63);
        state.word150 = state.word89 ^ state.word150;
        state.word138 = state.word150 ^ state.word138;
        state.word138 = state.word138 | state.word31;
        state.word138 = state.word120 ^ state.word138;
        // word60 takes the XOR of the chain built above. The run of statements that follows
        // derives masks of the new word60 with word6, word38 and word14, so all of them must come
        // after this update.
        state.word60 = state.word138 ^ state.word60;
        state.word138 = state.word6 & state.word60;
        state.word120 = state.word6 & (~ state.word60);
        state.word120 = state.word120 & state.word14;
        state.word120 = state.word60 ^ state.word120;
        state.word111 = state.word60 ^ state.word111;
        state.word150 = state.word60 & (~ state.word38);
        // word89 and word150 get the same value, word6 & word60 & ~word38, as two separate copies.
        // They then change independently: word150 is XORed with word60 right away, while word89
        // waits for the word30-based step further down.
        state.word89 = state.word6 & state.word150;
        state.word150 = state.word6 & state.word150;
        state.word150 = state.word60 ^ state.word150;
        state.word161 = state.word150 ^ state.word161;
        state.word150 = state.word150 & (~ state.word14);
        state.word150 = state.word60 ^ state.word150;
        state.word141 = state.word38 & (~ state.word60);
        state.word155 = state.word6 & state.word141;
        state.word155 = state.word141 ^ state.word155;
        state.word155 = state.word155 & (~ state.word14);
        // Over three steps word141 becomes word111 ^ (word14 & ~(word6 & word38 & ~word60)), where
        // word111 is the copy XORed with word60 above. The next statement overwrites word111, so
        // this read has to come first.
        state.word141 = state.word6 & state.word141;
        state.word141 = state.word14 & (~ state.word141);
        state.word141 = state.word111 ^ state.word141;
        state.word111 = state.word38 | state.word60;
        state.word106 = state.word6 & (~ state.word111);
        state.word138 = state.word111 ^ state.word138;
        state.word138 = state.word14 & (~ state.word138);
        state.word132 = state.word111 & (~ state.word60);
        state.word132 = state.word6 & (~ state.word132);
        state.word132 = state.word111 ^ state.word132;
        // word111 is reused for word38 & word60. word97, word108, word110 and word92 all start
        // from it. word108 ends as word111 ^ (word6 & ~(word60 & ~word111)), which is kept for the
        // word30 section.
        state.word111 = state.word38 & state.word60;
        state.word97 = state.word111 ^ state.word6;
        state.word97 = state.word14 | state.word97;
        state.word108 = state.word60 & (~ state.word111);
        state.word110 = state.word6 & (~ state.word108);
        state.word66 = state.word110 & state.word14;
        state.word110 = state.word14 | state.word110;
        // word110 and word92 both XOR in the incoming word159 before word159 is reassigned a few
        // statements below. Moving that reassignment up would change both results.
        state.word110 = state.word159 ^ state.word110;
        state.word108 = state.word6 & (~ state.word108);
        state.word108 = state.word111 ^ state.word108;
        state.word97 = state.word108 ^ state.word97;
        state.word92 = state.word111 ^ state.word92;
        state.word92 = state.word14 & state.word92;
        state.word92 = state.word159 ^ state.word92;
        // word159 becomes word38 ^ word60, and word6 is then XORed into it. As a result word66
        // receives word38 ^ word60 ^ word6 on top of the masked word110 & word14 term it already
        // held.
        state.word159 = state.word38 ^ state.word60;
        state.word136 = state.word6 & (~ state.word159);
        state.word136 = state.word111 ^ state.word136;
        state.word138 = state.word136 ^ state.word138;
        state.word159 = state.word159 ^ state.word6;
        state.word66 = state.word159 ^ state.word66;
        // word10 changes by word145 ^ (~word31 & (word109 ^ (word47 | (word91 ^ word157)))). Here
        // word91 is word147 & word39 from above, and word145 is the value updated near the top.
        state.word157 = state.word91 ^ state.word157;
        state.word157 = state.word47 | state.word157;
        state.word157 = state.word109 ^ state.word157;
        state.word157 = state.word157 & (~ state.word31);
        state.word157 = state.word145 ^ state.word157;
        state.word10 = state.word157 ^ state.word10;
        // word147 is rebuilt from its own earlier value. word55 & ~(word55 & word1) is word55 &
        // ~word1. It is ORed with word39 and XORed with the incoming word154, and the result is
        // split into the word64 and word70 chains.
        state.word147 = state.word55 & (~ state.word147);
        state.word147 = state.word39 | state.word147;
        state.word147 = state.word154 ^ state.word147;
        state.word154 = state.word63 & (~ state.word147);
        state.word154 = state.word160 ^ state.word154;
        state.word64 = state.word154 ^ state.word64;
        state.word147 = state.word147 & (~ state.word63);
        state.word147 = state.word135 ^ state.word147;
        state.word70 = state.word147 ^ state.word70;
        state.word70 = state.word70 & (~ state.word31);
        state.word70 = state.word64 ^ state.word70;
        // word8 is updated here and immediately expanded into masks with word32. word8 & ~word32
        // goes to word70 and word145, and word8 & word32 to word64, word154 and word157. Each
        // later chain can then use its own copy without disturbing the others.
        state.word8 = state.word70 ^ state.word8;
        state.word70 = state.word8 & (~ state.word32);
        state.word64 = state.word8 & state.word32;
        state.word147 = state.word64 & (~ state.word24);
        state.word135 = state.word64 & (~ state.word24);
        state.word154 = state.word8 & state.word32;
        state.word160 = state.word8 & (~ state.word32);
        // word32 ^ (word8 & ~word32) equals word8 | word32. With word8 = 1100 and word32 = 1010,
        // 1100 & 0101 = 0100, and 0100 ^ 1010 = 1110.
        state.word160 = state.word32 ^ state.word160;
        state.word157 = state.word8 & state.word32;
        state.word145 = state.word8 & (~ state.word32);
        // word109 = word9 & ~word1 reads the incoming word9, which is replaced only much later by
        // the word135 result. This value feeds both word126 and word67.
        state.word109 = state.word9 & (~ state.word1);
        state.word126 = state.word109 ^ state.word126;
        state.word126 = state.word126 & (~ state.word63);
        state.word126 = state.word121 ^ state.word126;
        state.word151 = state.word126 ^ state.word151;
        // word30 is updated through word151. The rest of this section derives masks of word30 with
        // word0 and word54, for example word0 & ~word30 into word81 and word30 & ~word0 into
        // word164, and later statements combine those with word62.
        state.word30 = state.word151 ^ state.word30;
        state.word89 = state.word30 | state.word89;
        state.word89 = state.word120 ^ state.word89;
        state.word132 = state.word30 | state.word132;
        state.word132 = state.word108 ^ state.word132;
        state.word155 = state.word30 | state.word155;
        state.word155 = state.word97 ^ state.word155;
        state.word143 = state.word30 ^ state.word143;
        state.word97 = state.word0 | state.word30;
        // (word0 | word30) & ~word30 equals word0 & ~word30. With word0 = 1100 and word30 = 1010,
        // the OR 1110 masked by 0101 gives 0100.
        state.word108 = state.word97 & (~ state.word30);
        state.word120 = state.word54 & (~ state.word108);
        state.word120 = state.word0 ^ state.word120;
        state.word151 = state.word54 & (~ state.word97);
        state.word151 = state.word97 ^ state.word151;
        state.word126 = state.word54 & (~ state.word97);
        state.word121 = state.word0 & state.word30;
        // word91, word159 and word136 all start as word54 & word121, where word121 is now word0 &
        // word30. word159 keeps that plain value, while the other two are XORed with word0 or
        // word30.
        state.word91 = state.word54 & state.word121;
        state.word91 = state.word0 ^ state.word91;
        state.word159 = state.word54 & state.word121;
        state.word136 = state.word54 & state.word121;
        state.word136 = state.word30 ^ state.word136;
        state.word81 = state.word0 & (~ state.word30);
        state.word126 = state.word81 ^ state.word126;
        // word119, word87, word96, word163 and word81 are all built from word54 & word81. word81
        // itself is overwritten last in this group, because the earlier statements need the
        // unmasked word0 & ~word30.
        state.word119 = state.word54 & state.word81;
        state.word77 = state.word81 ^ state.word54;
        state.word87 = state.word54 & state.word81;
        state.word87 = state.word30 ^ state.word87;
        state.word96 = state.word54 & state.word81;
        state.word163 = state.word54 & state.word81;
        state.word163 = state.word121 ^ state.word163;
        state.word81 = state.word54 & state.word81;
        // word111 still holds word38 & word60 from the word60 block, and word106 still holds word6
        // & ~(word38 | word60). Both are consumed here, before word106 is reused for (word54 &
        // word30) ^ word121.
        state.word111 = state.word111 & (~ state.word30);
        state.word111 = state.word106 ^ state.word111;
        state.word106 = state.word54 & state.word30;
        state.word106 = state.word121 ^ state.word106;
        state.word164 = state.word30 & (~ state.word0);
        state.word119 = state.word164 ^ state.word119;
        state.word164 = state.word54 & state.word164;
        // word138, word161, word110 and word150 each take their word60-block value, gated by
        // word30 through OR or AND-NOT and XORed with a partner. Those results are the inputs that
        // the word22 step uses later.
        state.word138 = state.word30 | state.word138;
        state.word138 = state.word141 ^ state.word138;
        state.word141 = state.word54 & state.word30;
        state.word141 = state.word0 ^ state.word141;
        state.word161 = state.word161 & (~ state.word30);
        state.word161 = state.word92 ^ state.word161;
        state.word110 = state.word110 & (~ state.word30);
        state.word110 = state.word66 ^ state.word110;
        // word66 = word0 ^ word30 is read by word92, word164 and word96 before it is replaced by
        // word0 ^ (word54 & ~word66). Those three reads must stay ahead of the replacement.
        state.word66 = state.word0 ^ state.word30;
        state.word92 = state.word54 & (~ state.word66);
        state.word164 = state.word66 ^ state.word164;
        state.word96 = state.word66 ^ state.word96;
        state.word66 = state.word54 & (~ state.word66);
        state.word66 = state.word0 ^ state.word66;
        state.word150 = state.word150 & (~ state.word30);
        state.word150 = state.word83 ^ state.word150;
        // word67 and word122 carry word109, still word9 & ~word1, into word95. word95 is masked by
        // ~word33, using the incoming word33, and XORed into word40. word33 itself is updated only
        // later, from the word89 chain.
        state.word67 = state.word109 ^ state.word67;
        state.word122 = state.word67 ^ state.word122;
        state.word95 = state.word122 ^ state.word95;
        state.word95 = state.word33 & (~ state.word95);
        state.word95 = state.word13 ^ state.word95;
        state.word40 = state.word95 ^ state.word40;
        // word95 and word13 both become word24 & ~word40, and word122 and word67 both become
        // word40 | word24. Each pair gives two copies that are used separately once word2 is
        // updated.
        state.word95 = state.word24 & (~ state.word40);
        state.word13 = state.word24 & (~ state.word40);
        state.word122 = state.word40 | state.word24;
        state.word67 = state.word40 | state.word24;
        // word109 is reused. (word17 | word1) ^ word1 equals word17 & ~word1. It is masked by
        // word25 and XORed with word156, and the result reaches word12 through word90 and word148.
        state.word109 = state.word17 | state.word1;
        state.word109 = state.word1 ^ state.word109;
        state.word109 = state.word109 & state.word25;
        state.word109 = state.word156 ^ state.word109;
        state.word90 = state.word109 ^ state.word90;
        state.word90 = state.word33 & (~ state.word90);
        state.word90 = state.word148 ^ state.word90;
        state.word12 = state.word90 ^ state.word12;
        // word104 is masked with the incoming word2. word2 is updated only by the word74 chain
        // well below, and statements after that point see the new value, so the same name holds
        // two different values within this method.
        state.word104 = state.word104 & (~ state.word2);
        state.word104 = state.word139 ^ state.word104;
        state.word80 = state.word104 ^ state.word80;
        state.word80 = state.word56 | state.word80;
        state.word80 = state.word124 ^ state.word80;
        // word37 is updated and then acts as a selector. Each of word68, word18, word140, word78,
        // word74, word75, word125 and word84 takes word37 & X or word37 & ~X and an XOR with a
        // partner. Some are also ORed or masked with word61 or word130. Those reads see the
        // incoming word61 and word130, which change only further down.
        state.word37 = state.word80 ^ state.word37;
        state.word68 = state.word37 & state.word68;
        state.word68 = state.word18 ^ state.word68;
        state.word68 = state.word68 | state.word61;
        state.word18 = state.word37 & state.word75;
        state.word18 = state.word65 ^ state.word18;
        state.word18 = state.word130 | state.word18;
        state.word140 = state.word37 & state.word140;
        state.word140 = state.word94 ^ state.word140;
        state.word78 = state.word37 & (~ state.word78);
        state.word78 = state.word128 ^ state.word78;
        state.word74 = state.word37 & state.word74;
        state.word74 = state.word76 ^ state.word74;
        state.word74 = state.word74 | state.word61;
        state.word76 = state.word37 & (~ state.word118);
        state.word76 = state.word79 ^ state.word76;
        state.word18 = state.word76 ^ state.word18;
        state.word75 = state.word37 & state.word75;
        state.word75 = state.word144 ^ state.word75;
        state.word75 = state.word130 | state.word75;
        state.word125 = state.word37 & state.word125;
        state.word125 = state.word71 ^ state.word125;
        state.word125 = state.word125 & (~ state.word61);
        state.word84 = state.word37 & (~ state.word84);
        state.word84 = state.word69 ^ state.word84;
        state.word68 = state.word84 ^ state.word68;
        // word16 is updated and combined with word8, word32 and word24 in the block that follows.
        // Since word68 = word32 & word16, the word32 & ~word68 inside word84 equals word32 &
        // ~word16.
        state.word16 = state.word68 ^ state.word16;
        state.word68 = state.word32 & state.word16;
        state.word157 = state.word68 ^ state.word157;
        state.word157 = state.word24 | state.word157;
        state.word84 = state.word32 & (~ state.word68);
        state.word84 = state.word8 & (~ state.word84);
        state.word84 = state.word68 ^ state.word84;
        state.word69 = state.word8 & state.word68;
        state.word71 = state.word8 & state.word16;
        state.word144 = state.word71 & (~ state.word24);
        state.word144 = state.word160 ^ state.word144;
        state.word71 = state.word24 | state.word71;
        state.word76 = state.word32 & (~ state.word16);
        state.word76 = state.word76 ^ state.word8;
        state.word135 = state.word76 ^ state.word135;
        state.word135 = state.word135 & (~ state.word0);
        state.word79 = state.word16 & (~ state.word32);
        state.word128 = state.word8 & state.word79;
        state.word128 = state.word68 ^ state.word128;
        state.word128 = state.word24 | state.word128;
        state.word128 = state.word84 ^ state.word128;
        state.word154 = state.word79 ^ state.word154;
        state.word84 = state.word154 & (~ state.word24);
        state.word84 = state.word70 ^ state.word84;
        state.word84 = state.word84 & (~ state.word0);
        state.word84 = state.word144 ^ state.word84;
        state.word154 = state.word24 & (~ state.word154);
        state.word154 = state.word70 ^ state.word154;
        state.word154 = state.word0 | state.word154;
        state.word144 = state.word79 & (~ state.word0);
        state.word79 = state.word79 | state.word24;
        // word68 is reused as word16 | word32. word94 = word68 & ~word32 then equals word16 &
        // ~word32, the value word79 had when it was first computed in this block.
        state.word68 = state.word16 | state.word32;
        state.word94 = state.word68 ^ state.word8;
        state.word157 = state.word94 ^ state.word157;
        state.word94 = state.word68 & (~ state.word32);
        state.word145 = state.word94 ^ state.word145;
        state.word65 = state.word145 | state.word24;
        state.word65 = state.word64 ^ state.word65;
        state.word65 = state.word65 & (~ state.word0);
        state.word145 = state.word145 | state.word24;
        state.word145 = state.word76 ^ state.word145;
        state.word154 = state.word145 ^ state.word154;
        state.word145 = state.word8 & (~ state.word68);
        state.word145 = state.word68 ^ state.word145;
        state.word145 = state.word24 & (~ state.word145);
        state.word145 = state.word160 ^ state.word145;
        state.word144 = state.word145 ^ state.word144;
        // word145 is reused as word16 ^ word32 and shared by the word160, word71, word147 and
        // word69 chains that follow. Each reads it before word145 is next rewritten.
        state.word145 = state.word16 ^ state.word32;
        state.word160 = state.word8 & state.word145;
        state.word160 = state.word94 ^ state.word160;
        state.word79 = state.word160 ^ state.word79;
        state.word79 = state.word79 & (~ state.word0);
        state.word79 = state.word128 ^ state.word79;
        state.word71 = state.word145 ^ state.word71;
        state.word135 = state.word71 ^ state.word135;
        state.word147 = state.word145 ^ state.word147;
        state.word147 = state.word0 | state.word147;
        state.word147 = state.word157 ^ state.word147;
        state.word69 = state.word145 ^ state.word69;
        state.word69 = state.word24 & state.word69;
        state.word69 = state.word70 ^ state.word69;
        state.word65 = state.word69 ^ state.word65;
        // More pairs selected by word37 follow. word115, word118, word107, and later word117,
        // word127, word93 and word113, each take word37 masked one way or the other, and they
        // build the inputs that update word75, word22 and word62.
        state.word115 = state.word37 & state.word115;
        state.word115 = state.word131 ^ state.word115;
        state.word75 = state.word115 ^ state.word75;
        state.word118 = state.word37 & (~ state.word118);
        state.word118 = state.word133 ^ state.word118;
        state.word118 = state.word118 | state.word130;
        state.word107 = state.word37 & (~ state.word107);
        state.word107 = state.word114 ^ state.word107;
        state.word107 = state.word107 & (~ state.word61);
        state.word107 = state.word78 ^ state.word107;
        // word22 is updated and then gates word111, word89, word132 and word161 through AND or
        // AND-NOT, producing the updates of word29, word33, word51 and word55. Every read of
        // word33 or word55 above this point used the incoming value.
        state.word22 = state.word107 ^ state.word22;
        state.word111 = state.word22 & (~ state.word111);
        state.word111 = state.word110 ^ state.word111;
        state.word29 = state.word111 ^ state.word29;
        state.word89 = state.word89 & state.word22;
        state.word89 = state.word150 ^ state.word89;
        state.word33 = state.word89 ^ state.word33;
        state.word132 = state.word22 & (~ state.word132);
        state.word132 = state.word138 ^ state.word132;
        state.word51 = state.word132 ^ state.word51;
        state.word161 = state.word22 & (~ state.word161);
        state.word161 = state.word155 ^ state.word161;
        state.word55 = state.word161 ^ state.word55;
        state.word117 = state.word37 & (~ state.word117);
        state.word117 = state.word142 ^ state.word117;
        state.word118 = state.word117 ^ state.word118;
        state.word117 = state.word59 & state.word118;
        state.word117 = state.word75 ^ state.word117;
        // word62 is updated. Each statement that follows masks a word30-derived term with word62
        // or ~word62, and usually then with word38 and word46. These feed word11, word9, word61
        // and word121, so the word62 update must come before all of them.
        state.word62 = state.word117 ^ state.word62;
        state.word117 = state.word163 & (~ state.word62);
        state.word117 = state.word66 ^ state.word117;
        state.word117 = state.word38 & (~ state.word117);
        // word66 and word87 build on word120, which still holds word0 ^ (word54 & ~(word0 &
        // ~word30)) from the word30 block.
        state.word66 = state.word120 & (~ state.word62);
        state.word66 = state.word136 ^ state.word66;
        state.word97 = state.word97 & (~ state.word62);
        state.word97 = state.word91 ^ state.word97;
        state.word97 = state.word38 & (~ state.word97);
        state.word87 = state.word87 & (~ state.word62);
        state.word87 = state.word120 ^ state.word87;
        state.word91 = state.word62 & (~ state.word119);
        state.word91 = state.word121 ^ state.word91;
        state.word151 = state.word151 & (~ state.word62);
        state.word151 = state.word30 ^ state.word151;
        state.word97 = state.word151 ^ state.word97;
        state.word97 = state.word46 | state.word97;
        state.word151 = state.word120 & (~ state.word62);
        state.word151 = state.word163 ^ state.word151;
        state.word151 = state.word38 & state.word151;
        state.word141 = state.word62 | state.word141;
        state.word141 = state.word77 ^ state.word141;
        state.word151 = state.word141 ^ state.word151;
        state.word97 = state.word151 ^ state.word97;
        state.word11 = state.word97 ^ state.word11;
        state.word65 = state.word65 & (~ state.word62);
        state.word65 = state.word154 ^ state.word65;
        // word31 is updated here. Earlier reads of word31, in the word85, word138, word157 and
        // word70 chains, used its incoming value, and every read from here on sees the new one.
        state.word31 = state.word65 ^ state.word31;
        // From word31 and word55 this group derives the OR, AND and XOR and both one-sided
        // differences. word97 and word77 end equal to word31 & ~word55, and word141 and word142 to
        // word55 & ~word31. With word31 = 1100 and word55 = 1010, word97 = 0100 and word141 =
        // 0010.
        state.word65 = state.word31 | state.word55;
        state.word97 = state.word65 & (~ state.word55);
        state.word151 = state.word55 & state.word31;
        state.word141 = state.word55 & (~ state.word151);
        state.word77 = state.word31 & (~ state.word55);
        state.word136 = state.word31 ^ state.word55;
        state.word142 = state.word55 & (~ state.word31);
        state.word96 = state.word96 & (~ state.word62);
        state.word96 = state.word108 ^ state.word96;
        state.word108 = state.word62 | state.word164;
        state.word108 = state.word126 ^ state.word108;
        state.word108 = state.word38 & (~ state.word108);
        state.word108 = state.word87 ^ state.word108;
        state.word84 = state.word62 | state.word84;
        state.word84 = state.word135 ^ state.word84;
        // word84 is XORed with the incoming word130, which is reassigned only after the word113
        // step below.
        state.word84 = state.word84 ^ state.word130;
        state.word135 = state.word62 & (~ state.word0);
        state.word135 = state.word163 ^ state.word135;
        state.word135 = state.word38 & state.word135;
        state.word135 = state.word91 ^ state.word135;
        state.word135 = state.word46 | state.word135;
        state.word135 = state.word108 ^ state.word135;
        state.word9 = state.word135 ^ state.word9;
        state.word159 = state.word159 & (~ state.word62);
        state.word159 = state.word81 ^ state.word159;
        state.word159 = state.word38 & (~ state.word159);
        state.word159 = state.word66 ^ state.word159;
        state.word106 = state.word62 | state.word106;
        state.word106 = state.word119 ^ state.word106;
        state.word117 = state.word106 ^ state.word117;
        state.word79 = state.word62 & (~ state.word79);
        state.word79 = state.word154 ^ state.word79;
        state.word27 = state.word79 ^ state.word27;
        state.word79 = state.word0 & (~ state.word62);
        state.word79 = state.word143 ^ state.word79;
        state.word79 = state.word38 & (~ state.word79);
        state.word144 = state.word144 & (~ state.word62);
        state.word144 = state.word147 ^ state.word144;
        state.word41 = state.word144 ^ state.word41;
        // word144, word147, word154, word119 and word66 all become word33 & word41. word106
        // becomes word41 ^ (word33 & ~word41), which equals word33 | word41. The older word144 was
        // already consumed by the word41 update just before.
        state.word144 = state.word33 & state.word41;
        state.word147 = state.word33 & state.word41;
        state.word143 = state.word33 & (~ state.word41);
        state.word154 = state.word33 & state.word41;
        state.word106 = state.word33 & (~ state.word41);
        state.word106 = state.word41 ^ state.word106;
        state.word119 = state.word33 & state.word41;
        state.word66 = state.word33 & state.word41;
        // This is the last use of the word30-block value of word120. It is ORed with word62 and
        // XORed with word92, which still holds word54 & ~(word0 ^ word30).
        state.word120 = state.word62 | state.word120;
        state.word120 = state.word92 ^ state.word120;
        state.word79 = state.word120 ^ state.word79;
        state.word79 = state.word79 & (~ state.word46);
        state.word79 = state.word159 ^ state.word79;
        state.word61 = state.word79 ^ state.word61;
        // word79 = word61 ^ word31 uses both freshly updated words. It is masked by ~word23 only
        // after word23 itself is updated below.
        state.word79 = state.word61 ^ state.word31;
        state.word121 = state.word62 | state.word121;
        state.word121 = state.word164 ^ state.word121;
        state.word121 = state.word38 & (~ state.word121);
        state.word121 = state.word96 ^ state.word121;
        state.word121 = state.word46 | state.word121;
        state.word121 = state.word117 ^ state.word121;
        state.word121 = state.word121 ^ state.word59;
        state.word118 = state.word118 | state.word59;
        state.word118 = state.word75 ^ state.word118;
        state.word52 = state.word118 ^ state.word52;
        // word118 = word52 ^ (word36 & ~(word28 | word52)). This opens the section driven by the
        // new word52 together with word28, word36, word44, word6 and word60.
        state.word118 = state.word28 | state.word52;
        state.word118 = state.word36 & (~ state.word118);
        state.word118 = state.word52 ^ state.word118;
        // word52 & ~(word52 & ~word28) equals word52 & word28. With word52 = 1100 and word28 =
        // 1010, word75 = 0100 and 1100 & 1011 = 1000.
        state.word75 = state.word52 & (~ state.word28);
        state.word117 = state.word52 & (~ state.word75);
        state.word96 = state.word44 | state.word117;
        state.word164 = state.word36 & state.word75;
        state.word164 = state.word75 ^ state.word164;
        state.word152 = state.word75 ^ state.word152;
        state.word152 = state.word152 & (~ state.word44);
        state.word152 = state.word123 ^ state.word152;
        state.word152 = state.word6 & state.word152;
        state.word159 = state.word36 & state.word75;
        state.word129 = state.word75 ^ state.word129;
        state.word152 = state.word129 ^ state.word152;
        state.word152 = state.word152 & (~ state.word60);
        state.word129 = state.word36 & (~ state.word52);
        state.word102 = state.word52 ^ state.word102;
        state.word102 = state.word102 & (~ state.word44);
        state.word102 = state.word52 ^ state.word102;
        state.word102 = state.word6 & state.word102;
        state.word102 = state.word118 ^ state.word102;
        state.word102 = state.word60 | state.word102;
        state.word118 = state.word52 & (~ state.word44);
        state.word118 = state.word164 ^ state.word118;
        state.word118 = state.word6 & state.word118;
        state.word118 = state.word112 ^ state.word118;
        state.word118 = state.word60 | state.word118;
        state.word112 = state.word28 & (~ state.word52);
        state.word120 = state.word36 & (~ state.word112);
        state.word120 = state.word52 ^ state.word120;
        state.word120 = state.word44 | state.word120;
        state.word120 = state.word159 ^ state.word120;
        state.word120 = state.word6 & state.word120;
        state.word159 = state.word36 & (~ state.word112);
        state.word159 = state.word159 & (~ state.word44);
        state.word92 = state.word112 & (~ state.word44);
        state.word112 = state.word36 & state.word112;
        state.word112 = state.word28 ^ state.word112;
        state.word112 = state.word112 & state.word44;
        state.word112 = state.word6 & (~ state.word112);
        state.word81 = state.word28 & state.word52;
        state.word135 = state.word36 & state.word81;
        state.word135 = state.word52 ^ state.word135;
        state.word135 = state.word135 & (~ state.word44);
        state.word135 = state.word164 ^ state.word135;
        state.word135 = state.word6 & (~ state.word135);
        state.word81 = state.word81 ^ state.word36;
        state.word81 = state.word81 & state.word44;
        state.word81 = state.word123 ^ state.word81;
        state.word81 = state.word6 & state.word81;
        state.word123 = state.word28 ^ state.word52;
        state.word164 = state.word36 & (~ state.word123);
        state.word164 = state.word117 ^ state.word164;
        state.word96 = state.word164 ^ state.word96;
        state.word81 = state.word96 ^ state.word81;
        state.word96 = state.word123 ^ state.word36;
        state.word164 = state.word96 ^ state.word44;
        state.word112 = state.word164 ^ state.word112;
        state.word102 = state.word112 ^ state.word102;
        // word3 is updated from the word102 chain. word106 and word102 are then re-derived from it
        // with word33, and the word35 section further down mixes word3 in again.
        state.word3 = state.word102 ^ state.word3;
        state.word106 = state.word106 & (~ state.word3);
        state.word102 = state.word3 & state.word33;
        state.word129 = state.word123 ^ state.word129;
        state.word159 = state.word129 ^ state.word159;
        state.word135 = state.word159 ^ state.word135;
        state.word118 = state.word135 ^ state.word118;
        state.word5 = state.word118 ^ state.word5;
        // From word5 and word51, word118 gets the XOR and word135 the OR. word159 and word129 both
        // get word5 & ~word51, word112 the AND, and word164 gets word51 & ~word5. The word43
        // section masks these with word43 and word121.
        state.word118 = state.word5 ^ state.word51;
        state.word135 = state.word5 | state.word51;
        state.word159 = state.word135 & (~ state.word51);
        state.word129 = state.word5 & (~ state.word51);
        state.word112 = state.word51 & state.word5;
        state.word164 = state.word51 & (~ state.word112);
        state.word117 = state.word36 & state.word123;
        state.word117 = state.word75 ^ state.word117;
        state.word92 = state.word117 ^ state.word92;
        state.word117 = state.word6 & state.word92;
        state.word117 = state.word92 ^ state.word117;
        state.word117 = state.word60 | state.word117;
        state.word117 = state.word81 ^ state.word117;
        state.word23 = state.word117 ^ state.word23;
        state.word79 = state.word79 & (~ state.word23);
        state.word117 = state.word36 & (~ state.word123);
        state.word117 = state.word123 ^ state.word117;
        state.word117 = state.word44 | state.word117;
        state.word117 = state.word96 ^ state.word117;
        state.word120 = state.word117 ^ state.word120;
        state.word152 = state.word120 ^ state.word152;
        state.word17 = state.word152 ^ state.word17;
        state.word127 = state.word37 & (~ state.word127);
        state.word127 = state.word82 ^ state.word127;
        state.word125 = state.word127 ^ state.word125;
        state.word4 = state.word125 ^ state.word4;
        // word4 is updated through word125, and the statements that follow expand it against
        // word26, word42, word58 and word12. Since word153 = word26 & word4, word125 = word4 &
        // ~word153 equals word4 & ~word26.
        state.word149 = state.word4 | state.word149;
        state.word149 = state.word153 ^ state.word149;
        state.word149 = state.word12 & (~ state.word149);
        state.word153 = state.word26 & state.word4;
        state.word125 = state.word4 & (~ state.word153);
        state.word127 = state.word42 | state.word125;
        state.word127 = state.word153 ^ state.word127;
        state.word82 = state.word58 | state.word127;
        state.word152 = state.word58 | state.word125;
        state.word73 = state.word125 ^ state.word73;
        state.word125 = state.word125 ^ state.word42;
        state.word120 = state.word42 | state.word153;
        state.word120 = state.word4 ^ state.word120;
        state.word99 = state.word153 ^ state.word99;
        state.word99 = state.word58 | state.word99;
        state.word99 = state.word120 ^ state.word99;
        state.word120 = state.word42 | state.word153;
        state.word120 = state.word153 ^ state.word120;
        state.word120 = state.word58 | state.word120;
        state.word117 = state.word42 | state.word153;
        // word101, word158, word103, word134, word98 and word100 enter this section with their
        // incoming values. So do their partners word137, word146, word162 and word116. Each is
        // read before its own first reassignment here, combined with word4 and gated by word12.
        state.word96 = state.word101 & state.word4;
        state.word96 = state.word158 ^ state.word96;
        state.word96 = state.word12 & (~ state.word96);
        state.word123 = state.word4 & (~ state.word42);
        state.word81 = state.word58 | state.word123;
        state.word81 = state.word125 ^ state.word81;
        state.word101 = state.word101 & (~ state.word4);
        state.word101 = state.word137 ^ state.word101;
        state.word149 = state.word101 ^ state.word149;
        state.word158 = state.word4 | state.word158;
        state.word158 = state.word116 ^ state.word158;
        state.word116 = state.word26 & (~ state.word4);
        state.word103 = state.word4 | state.word103;
        state.word103 = state.word146 ^ state.word103;
        state.word96 = state.word103 ^ state.word96;
        state.word134 = state.word134 & state.word4;
        state.word134 = state.word137 ^ state.word134;
        state.word137 = state.word26 ^ state.word4;
        state.word117 = state.word137 ^ state.word117;
        state.word117 = state.word117 & (~ state.word58);
        state.word103 = state.word137 & (~ state.word42);
        state.word101 = state.word42 | state.word137;
        state.word101 = state.word116 ^ state.word101;
        state.word72 = state.word101 ^ state.word72;
        state.word101 = state.word137 & (~ state.word42);
        state.word101 = state.word26 ^ state.word101;
        state.word98 = state.word98 & (~ state.word4);
        state.word98 = state.word146 ^ state.word98;
        state.word98 = state.word12 & state.word98;
        state.word98 = state.word158 ^ state.word98;
        state.word158 = state.word58 & (~ state.word98);
        state.word158 = state.word149 ^ state.word158;
        // word63 is updated here. All earlier masks by word63, from the top of the method on, used
        // its incoming value, and the word39 section below sees the new one.
        state.word63 = state.word158 ^ state.word63;
        state.word98 = state.word98 & (~ state.word58);
        state.word98 = state.word149 ^ state.word98;
        state.word53 = state.word98 ^ state.word53;
        // word98, word149 and word158 each start as word53 | word29. word158 then XORs word29 back
        // out, leaving word53 & ~word29, while word146 takes the XOR.
        state.word98 = state.word53 | state.word29;
        state.word149 = state.word53 | state.word29;
        state.word158 = state.word53 | state.word29;
        state.word158 = state.word29 ^ state.word158;
        state.word146 = state.word29 ^ state.word53;
        state.word100 = state.word100 & (~ state.word4);
        state.word100 = state.word162 ^ state.word100;
        state.word100 = state.word12 & state.word100;
        state.word100 = state.word134 ^ state.word100;
        state.word134 = state.word58 | state.word100;
        state.word134 = state.word96 ^ state.word134;
        state.word35 = state.word134 ^ state.word35;
        // From word35 and word3, word134 gets word3 & ~word35, and word162 and word116 both get
        // word3 & word35. word125 gets word35 & ~word3, word92 and word163 the OR, and word91 the
        // XOR. Masks with word11 give word75 and word108 as word125 & word11, and word87 and
        // word126 as word11 & ~OR.
        state.word134 = state.word3 & (~ state.word35);
        state.word162 = state.word3 & (~ state.word134);
        state.word116 = state.word35 & state.word3;
        state.word125 = state.word35 & (~ state.word3);
        state.word92 = state.word3 | state.word125;
        state.word75 = state.word125 & state.word11;
        state.word108 = state.word125 & state.word11;
        state.word91 = state.word35 ^ state.word3;
        state.word163 = state.word35 | state.word3;
        state.word87 = state.word11 & (~ state.word163);
        state.word126 = state.word11 & (~ state.word163);
        state.word161 = state.word163 & state.word11;
        state.word100 = state.word100 & state.word58;
        state.word100 = state.word96 ^ state.word100;
        state.word49 = state.word100 ^ state.word49;
        state.word100 = state.word4 & (~ state.word42);
        state.word100 = state.word137 ^ state.word100;
        state.word120 = state.word100 ^ state.word120;
        state.word100 = state.word4 & (~ state.word26);
        state.word96 = state.word100 & (~ state.word42);
        state.word96 = state.word153 ^ state.word96;
        state.word155 = state.word100 & (~ state.word42);
        state.word155 = state.word100 ^ state.word155;
        state.word117 = state.word155 ^ state.word117;
        state.word100 = state.word100 & (~ state.word42);
        state.word100 = state.word137 ^ state.word100;
        state.word82 = state.word100 ^ state.word82;
        state.word100 = state.word4 & (~ state.word42);
        state.word100 = state.word153 ^ state.word100;
        state.word100 = state.word100 & (~ state.word58);
        state.word153 = state.word4 | state.word26;
        state.word100 = state.word153 ^ state.word100;
        state.word137 = state.word153 & (~ state.word42);
        state.word137 = state.word153 ^ state.word137;
        state.word137 = state.word58 & state.word137;
        state.word137 = state.word123 ^ state.word137;
        state.word123 = state.word42 | state.word153;
        state.word123 = state.word153 ^ state.word123;
        state.word155 = state.word58 | state.word123;
        state.word155 = state.word127 ^ state.word155;
        state.word152 = state.word123 ^ state.word152;
        state.word127 = state.word123 & state.word58;
        state.word132 = state.word153 & (~ state.word4);
        state.word85 = state.word132 ^ state.word85;
        state.word127 = state.word132 ^ state.word127;
        state.word132 = state.word58 | state.word132;
        state.word132 = state.word123 ^ state.word132;
        state.word103 = state.word153 ^ state.word103;
        state.word103 = state.word58 | state.word103;
        state.word103 = state.word73 ^ state.word103;
        state.word93 = state.word37 & (~ state.word93);
        state.word93 = state.word88 ^ state.word93;
        state.word74 = state.word93 ^ state.word74;
        // word2 is updated here, and from now on every read of word2 sees the new value. word74 =
        // word2 ^ (word26 & ~word2) equals word2 | word26.
        state.word2 = state.word74 ^ state.word2;
        state.word74 = state.word26 & (~ state.word2);
        state.word74 = state.word2 ^ state.word74;
        // From word2, word24 and word40 this block forms each AND, OR and XOR pair and gates them
        // with word32. word73, word138 and word114 are reused several times, so what each read
        // gets depends on the exact statement order.
        state.word93 = state.word2 & (~ state.word40);
        state.word88 = state.word2 ^ state.word40;
        state.word73 = state.word2 & (~ state.word24);
        state.word153 = state.word73 & (~ state.word40);
        state.word122 = state.word73 ^ state.word122;
        state.word122 = state.word32 & (~ state.word122);
        state.word73 = state.word2 & (~ state.word10);
        state.word123 = state.word40 | state.word2;
        state.word138 = state.word24 & state.word2;
        state.word89 = state.word138 & (~ state.word40);
        state.word153 = state.word138 ^ state.word153;
        state.word153 = state.word32 | state.word153;
        state.word123 = state.word138 ^ state.word123;
        state.word123 = state.word123 ^ state.word32;
        state.word150 = state.word2 & (~ state.word138);
        state.word111 = state.word40 | state.word150;
        state.word110 = state.word111 & (~ state.word32);
        state.word111 = state.word111 | state.word32;
        state.word93 = state.word150 ^ state.word93;
        state.word107 = state.word138 & (~ state.word32);
        state.word78 = state.word2 & (~ state.word32);
        state.word114 = state.word24 & (~ state.word2);
        state.word115 = state.word114 & (~ state.word40);
        state.word131 = state.word114 & (~ state.word40);
        state.word131 = state.word2 ^ state.word131;
        state.word131 = state.word32 & state.word131;
        state.word131 = state.word150 ^ state.word131;
        state.word95 = state.word114 ^ state.word95;
        state.word95 = state.word95 & (~ state.word32);
        state.word114 = state.word24 | state.word2;
        state.word115 = state.word114 ^ state.word115;
        state.word78 = state.word115 ^ state.word78;
        state.word115 = state.word40 | state.word114;
        state.word115 = state.word138 ^ state.word115;
        state.word115 = state.word115 | state.word32;
        state.word115 = state.word114 ^ state.word115;
        state.word114 = state.word40 | state.word114;
        state.word122 = state.word114 ^ state.word122;
        state.word107 = state.word114 ^ state.word107;
        state.word114 = state.word114 | state.word32;
        state.word138 = state.word2 & (~ state.word40);
        state.word69 = state.word138 & (~ state.word32);
        state.word69 = state.word88 ^ state.word69;
        // word88 is reused as word24 ^ word2. word13, word67, word89 and word110 fold it in, and
        // the last use XORs word40 into word88 itself, so its later value differs.
        state.word88 = state.word24 ^ state.word2;
        state.word70 = state.word40 | state.word88;
        state.word70 = state.word70 | state.word32;
        state.word145 = state.word40 | state.word88;
        state.word145 = state.word2 ^ state.word145;
        state.word70 = state.word145 ^ state.word70;
        state.word13 = state.word88 ^ state.word13;
        state.word114 = state.word13 ^ state.word114;
        state.word13 = state.word88 & (~ state.word40);
        state.word13 = state.word32 & state.word13;
        state.word13 = state.word138 ^ state.word13;
        state.word67 = state.word88 ^ state.word67;
        state.word95 = state.word67 ^ state.word95;
        state.word89 = state.word88 ^ state.word89;
        state.word153 = state.word89 ^ state.word153;
        state.word88 = state.word88 ^ state.word40;
        state.word110 = state.word88 ^ state.word110;
        // word113 is built from its incoming value masked by ~word37 and XORed with word133.
        // word130 is then replaced by word140 ^ (word113 & ~word130), which reads the old word130
        // before overwriting it.
        state.word113 = state.word113 & (~ state.word37);
        state.word113 = state.word133 ^ state.word113;
        state.word130 = state.word113 & (~ state.word130);
        state.word130 = state.word140 ^ state.word130;
        state.word140 = state.word59 & state.word130;
        state.word140 = state.word18 ^ state.word140;
        // word34 is updated and combined with word26, word2, word10, word86 and word105 for the
        // rest of the method. word140 = word34 | word2, and word133 = word140 & ~word2, which
        // equals word34 & ~word2.
        state.word34 = state.word140 ^ state.word34;
        state.word103 = state.word34 | state.word103;
        state.word103 = state.word85 ^ state.word103;
        state.word132 = state.word132 & (~ state.word34);
        state.word132 = state.word127 ^ state.word132;
        state.word132 = state.word50 & (~ state.word132);
        state.word127 = state.word26 & state.word34;
        state.word85 = state.word127 & (~ state.word10);
        state.word140 = state.word34 | state.word2;
        state.word113 = state.word140 | state.word10;
        state.word133 = state.word140 & (~ state.word2);
        // word88, word89 and word133 each receive word26 & ~word133, giving three copies that
        // later chains change independently.
        state.word88 = state.word26 & (~ state.word133);
        state.word89 = state.word26 & (~ state.word133);
        state.word133 = state.word26 & (~ state.word133);
        state.word133 = state.word2 ^ state.word133;
        state.word133 = state.word133 & (~ state.word10);
        state.word67 = state.word26 & (~ state.word140);
        state.word67 = state.word10 | state.word67;
        state.word138 = state.word2 & state.word34;
        state.word89 = state.word138 ^ state.word89;
        state.word145 = state.word89 & (~ state.word10);
        state.word157 = state.word2 & (~ state.word138);
        state.word71 = state.word26 & state.word138;
        state.word71 = state.word138 ^ state.word71;
        state.word113 = state.word71 ^ state.word113;
        state.word152 = state.word152 & (~ state.word34);
        state.word152 = state.word81 ^ state.word152;
        state.word152 = state.word50 & (~ state.word152);
        state.word152 = state.word103 ^ state.word152;
        // word47 is updated from the word152 chain and immediately ANDed with word65 into word152,
        // which the word39 section uses.
        state.word47 = state.word152 ^ state.word47;
        state.word152 = state.word47 & state.word65;
        state.word101 = state.word101 & (~ state.word34);
        state.word101 = state.word137 ^ state.word101;
        state.word101 = state.word50 & (~ state.word101);
        state.word137 = state.word34 & (~ state.word2);
        state.word103 = state.word26 & state.word137;
        state.word103 = state.word138 ^ state.word103;
        state.word85 = state.word103 ^ state.word85;
        state.word85 = state.word86 & state.word85;
        state.word85 = state.word113 ^ state.word85;
        state.word85 = state.word85 & (~ state.word105);
        state.word103 = state.word86 & state.word103;
        state.word113 = state.word26 & state.word137;
        state.word113 = state.word140 ^ state.word113;
        state.word113 = state.word113 | state.word10;
        state.word113 = state.word74 ^ state.word113;
        state.word113 = state.word86 & (~ state.word113);
        state.word96 = state.word34 | state.word96;
        state.word96 = state.word120 ^ state.word96;
        state.word101 = state.word96 ^ state.word101;
        // word21 is updated. word101 = word5 ^ word21, and word29 masked by its complement goes
        // into two copies, word96 and word101. word120 = word5 ^ (word21 & ~word5) equals word5 |
        // word21.
        state.word21 = state.word101 ^ state.word21;
        state.word101 = state.word5 ^ state.word21;
        state.word96 = state.word29 & (~ state.word101);
        state.word101 = state.word29 & (~ state.word101);
        state.word120 = state.word21 & (~ state.word5);
        state.word120 = state.word5 ^ state.word120;
        // word26 & ~word34 is computed twice, because the first copy in word74 is consumed into
        // word145 and the holder is then reused.
        state.word74 = state.word26 & (~ state.word34);
        state.word74 = state.word138 ^ state.word74;
        state.word145 = state.word74 ^ state.word145;
        state.word145 = state.word86 & (~ state.word145);
        state.word74 = state.word26 & (~ state.word34);
        state.word74 = state.word2 ^ state.word74;
        state.word74 = state.word74 & (~ state.word10);
        state.word74 = state.word89 ^ state.word74;
        state.word74 = state.word86 & state.word74;
        state.word89 = state.word2 & (~ state.word34);
        state.word138 = state.word26 & state.word89;
        state.word138 = state.word34 ^ state.word138;
        state.word138 = state.word138 | state.word10;
        state.word140 = state.word89 ^ state.word26;
        state.word81 = state.word10 & state.word140;
        state.word81 = state.word127 ^ state.word81;
        state.word81 = state.word86 & state.word81;
        state.word127 = state.word140 & (~ state.word10);
        state.word73 = state.word140 ^ state.word73;
        state.word74 = state.word73 ^ state.word74;
        state.word74 = state.word74 & (~ state.word105);
        state.word89 = state.word26 & state.word89;
        state.word138 = state.word89 ^ state.word138;
        state.word138 = state.word86 & state.word138;
        state.word89 = state.word34 ^ state.word2;
        state.word73 = state.word26 & (~ state.word89);
        state.word73 = state.word137 ^ state.word73;
        state.word73 = state.word10 & state.word73;
        state.word73 = state.word71 ^ state.word73;
        state.word73 = state.word86 & (~ state.word73);
        state.word127 = state.word89 ^ state.word127;
        state.word81 = state.word127 ^ state.word81;
        state.word81 = state.word81 | state.word105;
        state.word127 = state.word89 ^ state.word10;
        state.word145 = state.word127 ^ state.word145;
        state.word74 = state.word145 ^ state.word74;
        // word39 is updated. The block that follows derives many masks of word39 with word31,
        // word61, word47, word63, word65, word97 and word23. Terms such as word39 | word31 are
        // computed again each time, because their holders are overwritten between uses.
        state.word39 = state.word74 ^ state.word39;
        state.word74 = state.word39 | state.word31;
        state.word74 = state.word74 & (~ state.word47);
        state.word145 = state.word31 & (~ state.word39);
        state.word152 = state.word145 ^ state.word152;
        state.word152 = state.word63 & (~ state.word152);
        // word127 and word145 receive the same value, ((word39 | word31) ^ word65) & word47, and
        // then diverge. word145 takes in word68 and the word63 mask, and word127 takes in word64.
        state.word145 = state.word39 | state.word31;
        state.word145 = state.word65 ^ state.word145;
        state.word127 = state.word145 & state.word47;
        state.word145 = state.word145 & state.word47;
        state.word71 = state.word39 | state.word31;
        state.word71 = state.word151 ^ state.word71;
        state.word137 = state.word47 & (~ state.word71);
        state.word136 = state.word39 | state.word136;
        state.word136 = state.word31 ^ state.word136;
        state.word128 = state.word61 & (~ state.word39);
        state.word128 = state.word61 ^ state.word128;
        state.word160 = state.word128 & (~ state.word31);
        state.word94 = state.word128 & (~ state.word23);
        state.word68 = state.word65 & (~ state.word39);
        state.word68 = state.word97 ^ state.word68;
        state.word145 = state.word68 ^ state.word145;
        state.word145 = state.word63 & (~ state.word145);
        // (word39 | word61) ^ word61 equals word39 & ~word61. word76 and word68 then hold two
        // copies of it, each masked by word31.
        state.word68 = state.word39 | state.word61;
        state.word68 = state.word61 ^ state.word68;
        state.word76 = state.word68 & state.word31;
        state.word68 = state.word68 & state.word31;
        state.word64 = state.word39 | state.word141;
        state.word80 = state.word47 | state.word64;
        state.word80 = state.word71 ^ state.word80;
        state.word152 = state.word80 ^ state.word152;
        state.word127 = state.word64 ^ state.word127;
        state.word127 = state.word63 & (~ state.word127);
        state.word141 = state.word39 | state.word141;
        state.word141 = state.word65 ^ state.word141;
        state.word137 = state.word141 ^ state.word137;
        state.word64 = state.word31 & (~ state.word39);
        state.word64 = state.word142 ^ state.word64;
        state.word64 = state.word64 & (~ state.word47);
        state.word64 = state.word141 ^ state.word64;
        state.word64 = state.word63 & state.word64;
        state.word80 = state.word77 & (~ state.word39);
        state.word80 = state.word55 ^ state.word80;
        state.word74 = state.word80 ^ state.word74;
        state.word145 = state.word74 ^ state.word145;
        state.word74 = state.word77 & (~ state.word39);
        state.word71 = state.word39 | state.word61;
        state.word71 = state.word31 & (~ state.word71);
        state.word71 = state.word23 | state.word71;
        state.word124 = state.word39 | state.word65;
        state.word56 = state.word39 | state.word97;
        state.word56 = state.word151 ^ state.word56;
        state.word56 = state.word47 & (~ state.word56);
        state.word56 = state.word124 ^ state.word56;
        state.word64 = state.word56 ^ state.word64;
        // word65 is XORed with word39 in place only after every earlier read of the plain word65
        // in this block. Later reads see word65 ^ word39, masked by word47 and then word63.
        state.word65 = state.word65 ^ state.word39;
        state.word65 = state.word65 & state.word47;
        state.word56 = state.word39 | state.word97;
        state.word56 = state.word97 ^ state.word56;
        state.word65 = state.word56 ^ state.word65;
        state.word65 = state.word63 & state.word65;
        state.word124 = state.word56 & (~ state.word47);
        state.word124 = state.word141 ^ state.word124;
        state.word127 = state.word124 ^ state.word127;
        state.word77 = state.word77 & (~ state.word39);
        state.word77 = state.word151 ^ state.word77;
        state.word151 = state.word47 & (~ state.word77);
        state.word151 = state.word136 ^ state.word151;
        state.word136 = state.word39 | state.word55;
        state.word136 = state.word47 & (~ state.word136);
        state.word136 = state.word80 ^ state.word136;
        state.word65 = state.word136 ^ state.word65;
        state.word136 = state.word39 | state.word61;
        state.word80 = state.word47 & (~ state.word39);
        state.word80 = state.word74 ^ state.word80;
        state.word80 = state.word63 & (~ state.word80);
        state.word80 = state.word151 ^ state.word80;
        state.word151 = state.word61 ^ state.word39;
        state.word160 = state.word151 ^ state.word160;
        state.word160 = state.word23 | state.word160;
        state.word97 = state.word97 ^ state.word39;
        state.word97 = state.word97 & state.word47;
        state.word97 = state.word56 ^ state.word97;
        state.word97 = state.word63 & (~ state.word97);
        state.word97 = state.word137 ^ state.word97;
        state.word137 = state.word142 ^ state.word39;
        state.word137 = state.word47 & (~ state.word137);
        state.word137 = state.word77 ^ state.word137;
        state.word137 = state.word63 & state.word137;
        state.word142 = state.word142 & (~ state.word39);
        state.word142 = state.word31 ^ state.word142;
        state.word142 = state.word47 & (~ state.word142);
        state.word137 = state.word142 ^ state.word137;
        state.word142 = state.word61 & (~ state.word39);
        state.word142 = state.word31 | state.word142;
        state.word142 = state.word151 ^ state.word142;
        state.word142 = state.word23 | state.word142;
        // word88 and word67 are re-derived from word89, which still holds word34 ^ word2. This
        // must run before word89 is replaced in the final statements.
        state.word88 = state.word89 ^ state.word88;
        state.word67 = state.word88 ^ state.word67;
        state.word113 = state.word67 ^ state.word113;
        state.word67 = state.word10 & state.word89;
        state.word67 = state.word140 ^ state.word67;
        state.word138 = state.word67 ^ state.word138;
        state.word81 = state.word138 ^ state.word81;
        // word43 is updated. The closing section masks it against word5, word51, word112, word118,
        // word129, word135, word159 and word164, then gates the results with word121, word35 and
        // word27 to update word46, word6 and word20.
        state.word43 = state.word81 ^ state.word43;
        state.word81 = state.word135 & (~ state.word43);
        state.word138 = state.word135 & (~ state.word43);
        state.word138 = state.word159 ^ state.word138;
        state.word67 = state.word121 & state.word138;
        state.word140 = state.word112 & (~ state.word43);
        state.word140 = state.word121 & state.word140;
        state.word88 = state.word129 & (~ state.word43);
        state.word88 = state.word164 ^ state.word88;
        state.word88 = state.word35 & (~ state.word88);
        // word77 = word51 ^ (word43 | word5), and just below word56 = word51 ^ (word5 & ~word43).
        // Several chains compute word5 & ~word43 again, because their holders are overwritten
        // between uses.
        state.word77 = state.word43 | state.word5;
        state.word77 = state.word51 ^ state.word77;
        state.word77 = state.word121 & state.word77;
        state.word56 = state.word5 & (~ state.word43);
        state.word56 = state.word51 ^ state.word56;
        state.word74 = state.word5 & (~ state.word43);
        state.word74 = state.word135 ^ state.word74;
        state.word74 = state.word121 & state.word74;
        state.word124 = state.word5 & (~ state.word43);
        state.word124 = state.word159 ^ state.word124;
        state.word74 = state.word124 ^ state.word74;
        state.word74 = state.word35 & (~ state.word74);
        state.word124 = state.word43 | state.word112;
        state.word141 = state.word121 & (~ state.word124);
        state.word104 = state.word129 ^ state.word43;
        state.word140 = state.word104 ^ state.word140;
        state.word104 = state.word135 & (~ state.word43);
        state.word104 = state.word5 ^ state.word104;
        state.word104 = state.word104 | state.word121;
        state.word104 = state.word56 ^ state.word104;
        state.word139 = state.word118 ^ state.word43;
        state.word139 = state.word121 & state.word139;
        state.word139 = state.word81 ^ state.word139;
        state.word139 = state.word35 & (~ state.word139);
        state.word139 = state.word104 ^ state.word139;
        state.word104 = state.word43 | state.word118;
        state.word104 = state.word121 & state.word104;
        state.word104 = state.word138 ^ state.word104;
        state.word88 = state.word104 ^ state.word88;
        state.word104 = state.word5 & (~ state.word43);
        state.word104 = state.word118 ^ state.word104;
        state.word104 = state.word121 & (~ state.word104);
        state.word129 = state.word129 & (~ state.word43);
        state.word129 = state.word135 ^ state.word129;
        state.word135 = state.word43 | state.word5;
        state.word135 = state.word112 ^ state.word135;
        state.word135 = state.word135 | state.word121;
        state.word135 = state.word124 ^ state.word135;
        state.word135 = state.word35 & state.word135;
        state.word135 = state.word140 ^ state.word135;
        state.word135 = state.word27 & (~ state.word135);
        state.word159 = state.word43 | state.word159;
        state.word159 = state.word112 ^ state.word159;
        state.word67 = state.word159 ^ state.word67;
        state.word159 = state.word164 ^ state.word43;
        state.word140 = state.word121 & state.word159;
        state.word140 = state.word56 ^ state.word140;
        state.word56 = state.word159 ^ state.word121;
        state.word74 = state.word56 ^ state.word74;
        state.word135 = state.word74 ^ state.word135;
        // The XOR with word86 is the last write to word135 in this method, so it is the value the
        // state holds on return.
        state.word135 = state.word135 ^ state.word86;
        state.word159 = state.word121 & (~ state.word159);
        state.word159 = state.word129 ^ state.word159;
        state.word159 = state.word35 & state.word159;
        state.word159 = state.word164 ^ state.word159;
        state.word159 = state.word27 & (~ state.word159);
        state.word164 = state.word5 & (~ state.word43);
        state.word164 = state.word5 ^ state.word164;
        state.word104 = state.word164 ^ state.word104;
        state.word104 = state.word35 & (~ state.word104);
        state.word104 = state.word67 ^ state.word104;
        state.word159 = state.word104 ^ state.word159;
        // Every earlier read of word46, as a gate in the word62 section, used its incoming value.
        // This update comes after all of those reads.
        state.word46 = state.word159 ^ state.word46;
        state.word159 = state.word43 | state.word51;
        state.word159 = state.word112 ^ state.word159;
        state.word77 = state.word159 ^ state.word77;
        state.word77 = state.word35 & (~ state.word77);
        state.word77 = state.word140 ^ state.word77;
        state.word77 = state.word77 & state.word27;
        state.word77 = state.word139 ^ state.word77;
        // word6 was read many times above with its incoming value, in the word60 and word52
        // sections. This is its only update, and it comes after all of those reads.
        state.word6 = state.word77 ^ state.word6;
        state.word77 = state.word43 | state.word5;
        state.word141 = state.word77 ^ state.word141;
        // word118 still holds word5 ^ word51. Masked by ~word43, word35 and word27 and combined
        // with word141 and word88, it produces the term folded into word20.
        state.word118 = state.word118 & (~ state.word43);
        state.word118 = state.word35 & state.word118;
        state.word118 = state.word141 ^ state.word118;
        state.word118 = state.word27 & state.word118;
        state.word118 = state.word88 ^ state.word118;
        state.word20 = state.word118 ^ state.word20;
        // word89 still holds word34 ^ word2, and word157 still holds word2 & ~word34 from the
        // word2 block. These final statements combine them with word26, word105 and word113 to
        // update word45.
        state.word89 = state.word26 & state.word89;
        state.word89 = state.word157 ^ state.word89;
        state.word103 = state.word89 ^ state.word103;
        state.word103 = state.word105 | state.word103;
        state.word103 = state.word113 ^ state.word103;
        state.word45 = state.word103 ^ state.word45;
        // With word45 new, the last four statements leave word103 = word45 | word29 and word113 =
        // word29 ^ (word53 | word103). They also leave word89 = word53 & ~word45, because word45 ^
        // (word53 | word45) removes word45, and word157 = word45 & ~word53. These are the values
        // the state holds when the method returns.
        state.word103 = state.word45 | state.word29;
        state.word113 = state.word53 | state.word103;
        state.word113 = state.word29 ^ state.word113;
        state.word89 = state.word53 | state.word45;
        state.word89 = state.word45 ^ state.word89;
        state.word157 = state.word45 & (~ state.word53);
    }
}

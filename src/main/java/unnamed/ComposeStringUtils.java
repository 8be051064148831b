/*
 * Static helpers that fold short, repeated call sequences into one call: two Updater calls on
 * composers, a SpacerKt.a call followed by building a second modifier, group calls on a
 * GapComposer, adding SurfaceConfig entries to CameraX SurfaceCombination objects, and
 * StringBuilder concatenation. The methods keep no state, and several only forward to another
 * helper here with the same arguments, so changing the target changes every forwarder. Arguments
 * are often used in an order that differs from the parameter order, which matters when callers
 * pass them positionally.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeStringUtils {
    /**
     * Calls Updater.b on the first composer with i and function2 before Updater.a on the second
     * with function1; the two composers may be the same object.
     */
    public static void updateComposerWithBlocks(int i, GapComposer gapComposer, Function2 function2, GapComposer gapComposer2, Function1 function1) {
        Updater.b(gapComposer, i, function2);
        Updater.a(gapComposer2, function1);
    }

    /**
     * Adds two configs built from the type and size pairs in argument order, so the combination
     * gains configType/configSize first and configType2/configSize2 after.
     */
    public static void addConfigPairToCombination(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType configType2, SurfaceConfig.ConfigSize configSize2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
    }

    /**
     * Returns normally only for null; any non-null argument, of any type, throws
     * ClassCastException.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Uses Java string concatenation, so a null argument appears as the text null rather than
     * throwing.
     */
    public static String concatStringPair(String str, String str2) {
        return str + str2;
    }

    /**
     * The config goes into surfaceCombination, while surfaceCombination2 is what gets added to the
     * list; the result is a new SurfaceCombination, not either argument.
     */
    public static SurfaceCombination addConfigAndCombination(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    /**
     * Adds the given combination to the list and returns a new SurfaceCombination rather than the
     * one just added.
     */
    public static SurfaceCombination addCombinationToList(ArrayList arrayList, SurfaceCombination surfaceCombination) {
        arrayList.add(surfaceCombination);
        return new SurfaceCombination();
    }

    /**
     * companion and f build the modifier passed to SpacerKt.a together with the composer; only
     * companion2 and f2 shape the returned modifier.
     */
    public static Modifier spacedSizeModifier(Modifier.Companion companion, float f, Composer composer, Modifier.Companion companion2, float f2) {
        SpacerKt.a(composer, SizeKt.f(companion, f));
        return SizeKt.d(companion2, f2);
    }

    public static Modifier spacedSizeModifierGap(Modifier.Companion companion, float f, GapComposer gapComposer, Modifier.Companion companion2, float f2) {
        SpacerKt.a(gapComposer, SizeKt.f(companion, f));
        return SizeKt.d(companion2, f2);
    }

    /**
     * Consumes one element: an exhausted iterator throws from next and a null element throws
     * NullPointerException from getClass; otherwise a new ClassCastException is returned, not
     * thrown, for the caller to throw.
     */
    public static ClassCastException castNextElement(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * Calls p, then b0, then P on the same GapComposer in that order and returns whatever P
     * yields.
     */
    public static Object applyFlagAndGetResult(GapComposer gapComposer, boolean z, int i) {
        gapComposer.p(z);
        gapComposer.b0(i);
        return gapComposer.P();
    }

    /**
     * The string comes first and the number after it, the reverse of the parameter order: (3,
     * "page") gives "page3".
     */
    public static String concatIntString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Puts the number between the two strings: (5, "a", "b") gives "a5b".
     */
    public static String concatIntStringString(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Appends to the caller's builder, which stays changed, and returns its whole content: a
     * builder holding "x=" with (4, ";") yields "x=4;".
     */
    public static String appendIntAndString(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Unlike concatStringPair, a null first argument throws NullPointerException from the
     * StringBuilder constructor instead of becoming the text null.
     */
    public static String concatTwoStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * The char is appended as a character, not as its numeric code: an empty builder with (12,
     * ',') yields "12,".
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The object is appended through its string form, so null adds the text null.
     */
    public static String appendObjectString(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; content is str,
     * then i, then str2.
     */
    public static StringBuilder newBuilderIntStrings(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Order is str, i, str2, i2, str3: ("(", 1, 2, ",", ")") builds "(1,2)".
     */
    public static StringBuilder newBuilderMixed(String str, int i, int i2, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newBuilderStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilderFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The spacer call uses composer, while p(z) goes to the separate gapComposer argument.
     */
    public static void spacerAndSetFlag(float f, Composer composer, GapComposer gapComposer, Modifier.Companion companion, boolean z) {
        SpacerKt.a(composer, SizeKt.f(companion, f));
        gapComposer.p(z);
    }

    public static void updateComposerPair(int i, Composer composer, Function2 function2, Composer composer2, Function1 function1) {
        Updater.b(composer, i, function2);
        Updater.a(composer2, function1);
    }

    /**
     * Calls m0 with i before b with i2 and function2 on the same GapComposer.
     */
    public static void startGroupAndCompose(int i, GapComposer gapComposer, int i2, Function2 function2) {
        gapComposer.m0(i);
        gapComposer.b(i2, function2);
    }

    /**
     * Same two-call sequence as updateComposerPair; the next three methods forward to this one
     * unchanged.
     */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        Updater.b(composer, hash, setKeyHash);
        Updater.a(composer2, nodeCheck);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    public static void setHashAndInit(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    /**
     * A spacer of the given height goes into the composition, then a modifier filling the given
     * fraction of the width is returned.
     */
    public static Modifier spacedFillMaxWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        SpacerKt.a(composer, SizeKt.f(modifier, height));
        return SizeKt.d(modifier2, fraction);
    }

    /**
     * This and the next two methods forward to spacedFillMaxWidth unchanged; unlike
     * spacedSizeModifier they accept any Modifier, not only Modifier.Companion.
     */
    public static Modifier addSpacerAndFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }

    public static Modifier spacedModifier(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }

    public static Modifier spaceThenFillMaxWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }

    /**
     * A spacer of the given height, then the node the spacer sits in is ended.
     */
    public static void endRowWithSpacer(float height, Composer composer, GapComposer gapComposer, Modifier modifier, boolean z) {
        SpacerKt.a(composer, SizeKt.f(modifier, height));
        gapComposer.p(z);
    }

    /**
     * Forwards to applyFlagAndGetResult, as restartGroupValue below also does.
     */
    public static Object nextGroupValue(GapComposer gapComposer, boolean z, int key) {
        return applyFlagAndGetResult(gapComposer, z, key);
    }

    public static Object restartGroupValue(GapComposer gapComposer, boolean z, int key) {
        return applyFlagAndGetResult(gapComposer, z, key);
    }

    /**
     * Same result as concatStringPair; the overload is picked by the type of the first argument,
     * so concat(3, "x") goes to the int version and gives "x3".
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(int i, String str) {
        return concatIntString(i, str);
    }
}

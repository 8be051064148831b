/*
 * Keeps CF fee combinations per payment-mode name in four process-wide maps and answers lookups
 * from them. Entries are split two ways. The first is whether InternalConfig.userSelectedOfferInfo
 * is set at the moment of the call, which selects the plain maps or the offer maps; offer-map
 * values also record the offer key current at insert time. The second is the isForSI flag. Callers
 * first turn an option or a mode name into a key with getPaymentModeNameForCF or getModeForCF,
 * store with addCFData, then read with checkIfCFPresent, getCFData, getCFandTaxAmount or
 * getConvFeeComb. Every call reads userSelectedOfferInfo again, so an entry added under one offer
 * state is not found after that state changes. clearOfferCFData and invalidateCFData empty the
 * maps.
 */
package com.payu.ui.model.managers

import com.payu.base.models.FeeCombinations
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import java.util.Locale

object CFManager {
    // CF will be mapped by paymentMode vs FeeCombinations data
    private val cfMap = hashMapOf<String, FeeCombinations>()
    /**
     * Filled by addCFData when isForSI is true and no offer is selected. The getters read it only
     * when isForSI is true.
     */
    private val cfMapForSI: HashMap<String, FeeCombinations> = HashMap()
    /**
     * Each value pairs the offer key present at insert time with the combination, so getOfferCF
     * can reject an entry made under a different offer.
     */
    private val offerCFMap = hashMapOf<String, Pair<String, FeeCombinations>>()
    private val offerCFMapForSI = hashMapOf<String, Pair<String, FeeCombinations>>()
    /**
     * Turns an option into a CF key. NB under SI becomes ENACH, cards use their bankCode rather
     * than the type name, the three wallet types become CASHCARD, UPI_INTENT becomes UPI, and
     * anything else uses the type name. A null option yields null.
     */
    fun getPaymentModeNameForCF(paymentOption: PaymentOption?): String? {
        // SI counts as active whenever the api layer's payment params carry payUSIParams.
        val isSI = (SdkUiInitializer.apiLayer?.payUPaymentParams)?.payUSIParams != null
        val curPaymentType = paymentOption?.paymentType
        val isEnachFlow = isSI && (paymentOption?.paymentType?.name == PaymentType.NB.name)
        return when {
            isEnachFlow -> "ENACH"
            curPaymentType == PaymentType.CARD -> paymentOption?.bankCode
            curPaymentType == PaymentType.WALLET
                || curPaymentType == PaymentType.CLOSED_LOOP_WALLET
                || curPaymentType == PaymentType.OPEN_LOOP_WALLET -> "CASHCARD"
            curPaymentType == PaymentType.UPI_INTENT -> PaymentType.UPI.name
            else -> paymentOption?.paymentType?.name
        }
    }

    /**
     * Matching here uses the uppercased name, so "wallet" becomes CASHCARD. The ENACH check
     * compares the raw name to "NB", and the fallback returns the original case. For example, "nb"
     * comes back as "nb" with or without SI.
     */
    fun getPaymentModeNameForCF(paymentModelName: String?): String? {
        val isSI = (SdkUiInitializer.apiLayer?.payUPaymentParams)?.payUSIParams != null
        val curPaymentModeName = paymentModelName?.uppercase()
        val isEnachFlow = isSI && paymentModelName == PaymentType.NB.name
        return when {
            isEnachFlow -> "ENACH"
            curPaymentModeName == PaymentType.WALLET.name
                || curPaymentModeName == PaymentType.CLOSED_LOOP_WALLET.name
                || curPaymentModeName == PaymentType.OPEN_LOOP_WALLET.name -> "CASHCARD"
            curPaymentModeName == PaymentType.UPI_INTENT.name -> PaymentType.UPI.name
            else -> paymentModelName
        }
    }

    fun addCFData(paymentModeName: String, feeCombinations: FeeCombinations, isForSI: Boolean = false) {
        // The map is chosen by whether an offer is selected right now. A repeated mode name
        // replaces the earlier entry in that map.
        when (InternalConfig.userSelectedOfferInfo) {
            null -> if (!isForSI) {
                cfMap[paymentModeName] = feeCombinations
            } else {
                cfMapForSI[paymentModeName] = feeCombinations
            }
            else -> if (!isForSI) {
                // The stored pair records the current offerKey, with a fallback when that key is
                // null.
                offerCFMap[paymentModeName] = Pair(InternalConfig.userSelectedOfferInfo?.offerKey ?: "", feeCombinations)
            } else {
                offerCFMapForSI[paymentModeName] = Pair(InternalConfig.userSelectedOfferInfo?.offerKey ?: "", feeCombinations)
            }
        }
    }

    /**
     * Without an offer, the SI case needs the name in both cfMapForSI and cfMap, while the non-SI
     * case checks cfMap only. With an offer, isForSI is ignored and only an offerCFMap entry
     * stored under the current offerKey counts.
     */
    fun checkIfCFPresent(paymentModeName: String, isForSI: Boolean? = false): Boolean =
        when (InternalConfig.userSelectedOfferInfo) {
            null -> when (isForSI) {
                null, false -> cfMap.containsKey(paymentModeName)
                else -> cfMapForSI.containsKey(paymentModeName) && cfMap.containsKey(paymentModeName)
            }
            else -> {
                val offerKey = InternalConfig.userSelectedOfferInfo?.offerKey
                getOfferCF(offerKey, paymentModeName) != null
            }
        }

    /**
     * Empties only the two offer maps; the plain maps are untouched.
     */
    fun clearOfferCFData() {
        offerCFMap.clear()
        offerCFMapForSI.clear()
    }

    /**
     * isForSI defaults to false here but to null in getCFandTaxAmount and getConvFeeComb. In every
     * getter, null and false behave the same.
     */
    fun getCFData(paymentModeName: String, isForSI: Boolean? = false): FeeCombinations? =
        when (InternalConfig.userSelectedOfferInfo) {
            null -> when (isForSI) {
                null, false -> cfMap[paymentModeName]
                else -> cfMapForSI[paymentModeName]
            }
            else -> {
                val offerKey = InternalConfig.userSelectedOfferInfo?.offerKey
                getOfferCF(offerKey, paymentModeName)
            }
        }

    /**
     * Sums baseFee and taxAmount over every charge and returns the pair as (fee, tax). A missing
     * combination or a null charge list gives null, while an empty list gives (0.0, 0.0). For
     * example, charges with baseFee 10 and 5 and taxAmount 2 and 1 give (15.0, 3.0).
     */
    fun getCFandTaxAmount(paymentModeName: String, isForSI: Boolean? = null): Pair<Double, Double>? {
        val combinations: FeeCombinations? =
            when (InternalConfig.userSelectedOfferInfo) {
                null -> when (isForSI) {
                    false, null -> cfMap[paymentModeName]
                    else -> cfMapForSI[paymentModeName]
                }
                else -> {
                    val offerKey = InternalConfig.userSelectedOfferInfo?.offerKey
                    getOfferCF(offerKey, paymentModeName)
                }
            }
        var taxAmount = 0.0
        var convenienceFee = 0.0
        // map is used only to accumulate. Since map always returns a list, the elvis branch runs
        // only when the charge list is null, and it returns null from the whole function.
        combinations?.convenienceFeeCharges?.map {
            taxAmount += it.taxAmount
            convenienceFee += it.baseFee
        } ?: let {
            return null
        }
        return Pair(convenienceFee, taxAmount)
    }

    /**
     * Applies the same summation to a combination the caller already holds, with no map lookup or
     * offer check.
     */
    fun getCFandTaxAmountFromFeeComb(combinations: FeeCombinations?): Pair<Double, Double>? {
        var taxAmount = 0.0
        var convenienceFee = 0.0
        combinations?.convenienceFeeCharges?.map {
            taxAmount += it.taxAmount
            convenienceFee += it.baseFee
        } ?: let {
            return null
        }
        return Pair(convenienceFee, taxAmount)
    }

    /**
     * Returns the combination found by the same lookup as getCFandTaxAmount, or null when that
     * combination or its convenienceFeeCharges list is null.
     */
    fun getConvFeeComb(paymentModeName: String, isForSI: Boolean? = null): FeeCombinations? {
        val combinations: FeeCombinations? =
            when (InternalConfig.userSelectedOfferInfo) {
                null -> when (isForSI) {
                    false, null -> cfMap[paymentModeName]
                    else -> cfMapForSI[paymentModeName]
                }
                else -> {
                    val offerKey = InternalConfig.userSelectedOfferInfo?.offerKey
                    getOfferCF(offerKey, paymentModeName)
                }
            }
        var taxAmount = 0.0
        var convenienceFee = 0.0
        combinations?.convenienceFeeCharges?.map {
            taxAmount += it.taxAmount
            convenienceFee += it.baseFee
        } ?: let {
            return null
        }
        return combinations
    }

    // Maps a payment mode key to the mode name used for convenience fee lookup
    fun getModeForCF(paymentModeName: String?): String? {
        // As in the other mappers, NB under SI becomes ENACH before any other case, and the
        // comparison uses the raw name.
        val isSI = (SdkUiInitializer.apiLayer?.payUPaymentParams)?.payUSIParams != null
        val curPaymentModeName = paymentModeName?.uppercase()
        val isEnachFlow = isSI && paymentModeName == PaymentType.NB.name
        if (isEnachFlow) {
            return "ENACH"
        }
        // Matching uses the uppercased name. NB becomes NETBANKING, unlike in
        // getPaymentModeNameForCF. WALLET, CASH and CASHCARD become CASHCARD; UPI and UPI_INTENT
        // become UPI; EMI and BNPL come back uppercased. Other names are returned unchanged, so
        // "card" stays "card".
        return when (curPaymentModeName) {
            "NB" -> {
                "NETBANKING"
            }
            "Wallet".uppercase(Locale.ROOT),
            "CASH",
            "CASHCARD",
            -> {
                "CASHCARD".uppercase(Locale.ROOT)
            }
            "UPI" -> {
                val pairs = PaymentType.UPI
                pairs.name.uppercase(Locale.ROOT)
            }
            "EMI",
            "BNPL",
            -> {
                paymentModeName?.uppercase(Locale.ROOT)
            }
            "UPI_INTENT",
            -> {
                PaymentType.UPI.name
            }
            else -> {
                paymentModeName
            }
        }
    }

    /**
     * Clears all four maps, plain and offer alike.
     */
    fun invalidateCFData() {
        cfMap.clear()
        cfMapForSI.clear()
        clearOfferCFData()
    }

    /**
     * Reads only the non-SI offer map. An entry counts only when its stored key equals offerKey,
     * and stored keys are never null, so a null offerKey matches nothing.
     */
    private fun getOfferCF(offerKey: String?, paymentModeName: String): FeeCombinations? {
        return offerCFMap[paymentModeName]?.let {
            if (offerKey == it.first) {
                it.second
            } else {
                null
            }
        }
    }
}

/*
 * Builds a GraphQL request for the location hierarchy of a pincode and hands it, Base64-encoded,
 * to the view model for sending. The pin travels in the variables object rather than inside the
 * query text. The function itself returns nothing, so any result must come back through the view
 * model.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import org.json.JSONObject

/**
 * Asks for names, local names and codes nested as state, district, sub-district, village and post
 * office.
 */
private const val PINCODE_QUERY = "query PincodeDetails(\$pin: String!) {\n  pincodeDetails(pincode: \$pin) {\n    stateInfo {\n      stateName\n      stateNameLocal\n      stateCodeNew\n      districtInfo {\n        districtName\n        districtNameLocal\n        districtCodeNew\n        districtCodeOld\n        subDistrictInfo {\n          subDistrictName\n          subDistrictNameLocal\n          subDistrictCodeOld\n          subDistrictCodeNew\n          villageInfo {\n            villageName\n            villageNameLocal\n            villageCodeOld\n            villageCodeNew\n            postofficeInfo {\n              pincode\n              postOfficeName\n              postOfficeNameLocal\n              postOfficeCode\n              postOfficeType\n            }\n          }\n        }\n      }\n    }\n  }\n}"

fun fetchPincodeDetails(vm: DocumentBasedUpdate, code: String, ctx: Context) {
    val variables = JSONObject().apply { put("pin", code) }
    val data = JSONObject().apply { put("query", PINCODE_QUERY); put("variables", variables) }
    // The GraphQL request body is sent Base64-encoded
    val base64 = Base64.encodeToString(data.toString().toByteArray(), Base64.NO_WRAP)
    // The code is not checked here; the address form calls this only for six-character input.
    vm.viewModel.fetchPincode(ctx, base64)
}

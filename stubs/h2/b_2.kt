// Stand-in for com.google.gson.annotations.SerializedName (minified name).
package h2

typealias b_2 = com.google.gson.annotations.SerializedName

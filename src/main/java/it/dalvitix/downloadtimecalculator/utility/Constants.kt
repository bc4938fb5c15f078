package it.dalvitix.downloadtimecalculator.utility

object Constants {
    // Data units
    const val BYTE = "Byte"
    const val KBYTE = "KB"
    const val MBYTE = "MB"
    const val GBYTE = "GB"
    const val TBYTE = "TB"
    
    // Binary data units
    const val KIBIBYTE = "KiB"
    const val MEBIBYTE = "MiB"
    const val GIBIBYTE = "GiB"
    const val TEBIBYTE = "TiB"
    
    // Network speed units (bits)
    const val BIT = "bit"
    /**
     * Decimal rate labels start with a lowercase "k", while the binary ones below use "Ki", so
     * every prefix gets its own label.
     */
    const val KBIT_S = "kbps"
    const val MBIT_S = "Mbps"
    const val GBIT_S = "Gbps"
    const val TBIT_S = "Tbps"
    
    // Binary network speed units
    const val KIBIBIT_S = "Kibps"
    const val MEBIBIT_S = "Mibps"
    const val GIBIBIT_S = "Gibps"
    const val TEBIBIT_S = "Tibps"
    
    // Percentage and bits-per-second symbols
    const val PERCENT = "%"
    /**
     * This is the plain bits-per-second rate label. BIT above is the bare unit with no "per
     * second".
     */
    const val BIT_S = "bps"
}

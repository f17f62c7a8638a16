package app.connection

import java.security.cert.Certificate

/**
 * Holds where a connection's peer certificates come from. SwitchedAction reads the list lazily
 * through certificateSource.
 */
class DateSelectListener(val certificateSource: CertificateSource?) {

    /** Supplies the certificate chain on demand. */
    fun interface CertificateSource {
        fun certificates(): List<Certificate>
    }
}

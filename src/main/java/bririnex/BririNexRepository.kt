/*
 * Wraps a PrintApi, exposed as a public property; no other members.
 */
package bririnex

import order.api.PrintApi

class BririNexRepository(val bririNexApi: PrintApi) {
}

/*
 * Stand-in for the PAX POSLink SDK class FleetCardRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import java.util.List;

public class FleetCardRequest {
    private List<FleetData> fleetProductData;
    public List<FleetData> getFleetProductData() {
        return fleetProductData;
    }
}

package com.pax.poslinkadmin.internal;

import com.pax.poslinkadmin.Response;
import com.pax.posmodel.internal.IUnpackerStrategy;

public abstract class BaseClassicUnpacker<T extends Response> implements IUnpackerStrategy<T> {

    public T response;

    /**
     * get unpack items
     *
     * @param response res string
     * @return unpack items
     */
    public String[] getUnpackItems(String response) {
        if (response.contains("\u0003")) {
            return response.substring(0, response.lastIndexOf("\u0003")).split("\u001c");
        } else {
            return response.split("\u001c");
        }

    }

    /**
     * unpack the result string to the response object
     *
     * @param result returning result string
     * @return response object
     */
    @SuppressWarnings("unchecked")
    @Override
    public T doUnpack(String result) {

        //some responses have STX ETX
        if (result.startsWith("\u0002")) {
            result = result.substring(3);
            if (result.charAt(result.length() - 2) == 3) {
                result = result.substring(0, result.length() - 2);
            }
        }

        //some responses have topic name, need to cut off
        if ((result.startsWith("0") || result.startsWith("1")) && result.indexOf("\u001c") > 0) {
            result = result.substring(result.indexOf("\u001c") + 1);
        }

        response = getResponse();

        String[] items = getUnpackItems(result);

        //there are no response parameters. just return.
        if (items.length < 4) {
            return response;
        }

        //it has to be 4 items. response code and msg are always the third and fourth items
        response = unpackResponse(items);

        response.setResponseCode(items[2]);
        response.setResponseMessage(items[3]);
        return response;
    }

    public abstract T getResponse();

    public abstract T unpackResponse(String[] items);

}

package com.lannonex.gzfc.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.TokenResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters of the app's services. An ApiResult reply is read as ApiResult&lt;Object&gt;
 * first and its data, as the server wrote it, is then converted to the type the call declares; a TokenResult reply is read
 * as it is; any other body is read by Gson directly. Request bodies are written as JSON.
 */
public final class MyGsonConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson = new Gson();

    private final Type apiResultType = new MyGsonConverterFactory$special$$inlined$typeTokenOf$1().getType();

    private final Type tokenResultType = new MyGsonConverterFactory$special$$inlined$typeTokenOf$2().getType();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = TypeToken.get(type).getRawType();
        if (raw == ApiResult.class) {
            Type dataType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            return body -> {
                try {
                    JsonElement json = JsonParser.parseReader(body.charStream());
                    ApiResult<Object> result = gson.fromJson(json, new MyGsonConverterFactory$responseBodyConverter$lambda$1$lambda$0$$inlined$fromJson$1().getType());
                    // data as the server wrote it: a whole number stays whole where the call reads text
                    JsonElement data = json.getAsJsonObject().get("data");
                    return new ApiResult<>(result.getResflag(), gson.fromJson(data, dataType), result.getErrorinfo(), result.getMsg());
                } finally {
                    body.close();
                }
            };
        }
        if (type.equals(tokenResultType)) {
            return body -> {
                try {
                    TokenResult result = gson.fromJson(body.charStream(), new MyGsonConverterFactory$responseBodyConverter$lambda$3$lambda$2$$inlined$fromJson$1().getType());
                    return result;
                } finally {
                    body.close();
                }
            };
        }
        return body -> {
            try {
                return gson.fromJson(body.charStream(), type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(gson.toJson(value, type), JSON);
    }
}

/*
 * gRPC ManagedChannelProvider that builds channel builders through d.forTarget and always reports
 * itself available.
 */
package app.grpc.netty;

import app.grpc.netty.d;

import io.grpc.ManagedChannelProvider;
import io.grpc.o_2;

public final class NettyChannelProvider extends ManagedChannelProvider {

  @Override
  public int c() {
      // Priority is 8 when o_2.a accepts this class's loader, otherwise 3.
      return o_2.a(NettyChannelProvider.class.getClassLoader()) ?
              8 : 3;
  }

  @Override
  public d a(String target) {
      return d.forTarget(target);
  }

  @Override
  public boolean b() {
    return true;
  }

}
